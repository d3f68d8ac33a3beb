/* Stand-in for Compose UI's Modifier.Node: the state that a modifier element keeps on its layout node. */
package unnamed;

public abstract class NodeState {
}
