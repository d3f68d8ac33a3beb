/* Stand-in for Compose's indication node factory: it creates the node that shows a source's interactions. */
package unnamed;

public interface NodeFactory {
    NodeState createState(InteractionHub interactions);
}
