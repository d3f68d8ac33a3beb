/*
 * Carries an enabled flag and an EventSink target into node state and draw properties. Two
 * instances are equal when they have the same flag and the very same target object.
 */
package unnamed;

public final class ToggleModifier extends NodeElement implements PropertyProvider {
    public final boolean enabled;
    public final EventSink target;

    public ToggleModifier(EventSink target, boolean enabled) {
        this.enabled = enabled;
        this.target = target;
    }

    @Override // unnamed.NodeElement
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ToggleModifier toggleModifier = obj instanceof ToggleModifier ? (ToggleModifier) obj : null;
        // Targets are compared by reference, not by equals, so two distinct sinks that are equal
        // by equals still make unequal modifiers.
        return toggleModifier != null && this.enabled == toggleModifier.enabled && this.target == toggleModifier.target;
    }

    @Override // unnamed.PropertyProvider
    public final NodeProperties createDrawNode() {
        NodeProperties nodeProperties = new NodeProperties();
        nodeProperties.enabled = this.enabled;
        // The target receives the new properties after enabled is set, so it can read or change
        // them.
        this.target.accept(nodeProperties);
        return nodeProperties;
    }

    @Override // unnamed.NodeElement
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. With enabled
        // true, the result is target.hashCode() + 38161.
        return this.target.hashCode() + ((this.enabled ? 1231 : 1237) * 31);
    }

    @Override // unnamed.NodeElement
    public final NodeState createState() {
        return new ToggleNode(this.enabled, false, this.target);
    }

    @Override // unnamed.NodeElement
    public final void updateState(NodeState nodeState) {
        ToggleNode toggleNode = (ToggleNode) nodeState;
        toggleNode.enabled = this.enabled;
        toggleNode.target = this.target;
    }
}
