/* Stand-in for Compose UI's semantics configuration of a node. */
package unnamed;

public final class NodeProperties {
    public boolean enabled;
}
