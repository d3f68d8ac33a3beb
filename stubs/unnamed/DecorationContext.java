/* Stand-in for Compose foundation's interaction source as an indication reads it. */
package unnamed;

public class DecorationContext {
}
