/* Stand-in for Compose foundation's indication: how a component shows its interactions. */
package unnamed;

public class DecorationStyle {
}
