/*
 * Stand-in for Compose UI's semantics node: whether it merges descendants, whether it clears them,
 * and the block that sets its properties.
 */
package unnamed;

public final class ToggleNode extends NodeState {
    public boolean enabled;
    public boolean cleared;
    public EventSink target;

    public ToggleNode(boolean enabled, boolean cleared, EventSink target) {
        this.enabled = enabled;
        this.cleared = cleared;
        this.target = target;
    }
}
