/* Stand-in for a node that a keyed node delegates to, with the callback built around that keyed node. */
package unnamed;

public class DelegateNode extends NodeState {
    public NodeCallback callback;
}
