/* Stand-in for Compose foundation's vertical-alignment node: it holds the bias that it places with. */
package unnamed;

public final class BiasNode extends NodeState {
    public VerticalBias bias;
}
