/*
 * Modifier element that carries an ElementKey. createState builds a KeyedNode that delegates to a
 * DelegateNode, which holds a callback built around the KeyedNode. updateState only replaces the
 * key, so the delegate and callback created earlier are kept.
 */
package unnamed;

final class NodeKey extends NodeElement {
    public final ElementKey key;

    public NodeKey(ElementKey elementKey) {
        this.key = elementKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two elements are equal only when they hold the identical key reference; identical
            // keys have equal hashCodes, so this stays consistent with hashCode.
            return (obj instanceof NodeKey) && this.key == ((NodeKey) obj).key;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final NodeState createState() {
        KeyedNode keyedNode = new KeyedNode();
        keyedNode.key = this.key;
        NodeCallback nodeCallback = new NodeCallback(keyedNode, (byte) 2);
        DelegateNode delegateNode = new DelegateNode();
        delegateNode.callback = nodeCallback;
        keyedNode.delegate(delegateNode);
        return keyedNode;
    }

    /**
     * On reuse only the key field changes; the delegate wiring from createState stays in place.
     */
    @Override
    public final void updateState(NodeState modifierNode) {
        ((KeyedNode) modifierNode).key = this.key;
    }
}
