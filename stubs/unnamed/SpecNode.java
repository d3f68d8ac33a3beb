/* Stand-in for a ripple's node: the source it follows, whether it is bounded, its radius and colour. */
package unnamed;

public final class SpecNode extends NodeState {
    public final InteractionHub interactions;
    public final boolean bounded;
    public final float radius;
    public final SpecColorSource colors;

    public SpecNode(InteractionHub interactions, boolean bounded, float radius, SpecColorSource colors) {
        this.interactions = interactions;
        this.bounded = bounded;
        this.radius = radius;
        this.colors = colors;
    }
}
