/* Stand-in for the interaction source that an indication node follows. */
package unnamed;

public class InteractionHub {
}
