/* Stand-in for Compose UI's ModifierNodeElement: a modifier element that creates and updates its node. */
package unnamed;

public abstract class NodeElement {
    public abstract NodeState createState();

    public abstract void updateState(NodeState nodeState);
}
