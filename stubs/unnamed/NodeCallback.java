/* Stand-in for a node's callback around its keyed node; kind is the lambda's id. */
package unnamed;

public final class NodeCallback {
    public final KeyedNode node;
    public final byte kind;

    public NodeCallback(KeyedNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }
}
