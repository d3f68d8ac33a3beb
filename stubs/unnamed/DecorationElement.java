/* Stand-in for Compose foundation's indication modifier element: an indication over an interaction source. */
package unnamed;

public final class DecorationElement {
    public final DecorationContext context;
    public final DecorationStyle style;

    public DecorationElement(DecorationContext context, DecorationStyle style) {
        this.context = context;
        this.style = style;
    }
}
