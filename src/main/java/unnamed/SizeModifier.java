/*
 * Wraps a VerticalBias as a node element. It creates a BiasNode holding the bias and later copies
 * the bias into an existing node.
 */
package unnamed;

public final class SizeModifier extends NodeElement {
    public final VerticalBias vector;

    public SizeModifier(VerticalBias verticalBias) {
        this.vector = verticalBias;
    }

    @Override // unnamed.NodeElement
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        SizeModifier sizeModifier = obj instanceof SizeModifier ? (SizeModifier) obj : null;
        if (sizeModifier == null) {
            return false;
        }
        // Equality defers to VerticalBias.equals, while hashCode uses only the float bits of the
        // bias value.
        return vector.equals(sizeModifier.vector);
    }

    @Override // unnamed.NodeElement
    public final int hashCode() {
        return Float.floatToIntBits(vector.value);
    }

    @Override // unnamed.NodeElement
    public final NodeState createState() {
        BiasNode biasNode = new BiasNode();
        biasNode.bias = this.vector;
        return biasNode;
    }

    @Override // unnamed.NodeElement
    public final void updateState(NodeState nodeState) {
        BiasNode biasNode = (BiasNode) nodeState;
        // This writes the same field as createState, so a reused node ends up in the state a fresh
        // one would have.
        biasNode.bias = this.vector;
    }
}
