/* Stand-in for a ripple's node: the stand-in draws no ripple, so it keeps none of its arguments. */
package unnamed;

public final class SpecNode extends NodeState {
    public SpecNode(InteractionHub interactions, boolean bounded, float radius, SpecColorSource colors) {
    }
}
