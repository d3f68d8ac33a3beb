/*
 * Settings value holding an enabled flag, a friction float and a duration. As a NodeFactory it
 * creates a SpecNode for an interaction hub, and equals and hashCode cover all three fields.
 */
package unnamed;

public final class FlingBehaviorSpec implements NodeFactory {
    public final boolean enabled;
    public final float friction;
    public final long duration;

    public FlingBehaviorSpec(boolean enabled, float friction, long duration) {
        this.enabled = enabled;
        this.friction = friction;
        this.duration = duration;
    }

    @Override
    public final NodeState createState(InteractionHub interactions) {
        // Each call builds a new node. The node gets this spec wrapped in a SpecColorSource,
        // alongside the enabled and friction values.
        SpecColorSource colorSource = new SpecColorSource(this);
        return new SpecNode(interactions, this.enabled, this.friction, colorSource);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingBehaviorSpec)) {
            return false;
        }
        FlingBehaviorSpec that = (FlingBehaviorSpec) other;
        // Friction is compared through Dimensions.equal and duration through LongCompare.equal,
        // not with plain ==.
        if (this.enabled == that.enabled && Dimensions.equal(this.friction, that.friction)) {
            long otherDuration = that.duration;
            int colorInit = ColorDefaults.initToken;
            return LongCompare.equal(this.duration, otherDuration);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode constants. With enabled true the seed is 1231 *
        // 31 = 38161, then friction is mixed in with factor 961 (31 * 31) and the duration hash is
        // added.
        int seed = (this.enabled ? 1231 : 1237) * 31;
        int mixed = ListStore.mixFloatHash(this.friction, seed, 31 * 31);
        int colorInit = ColorDefaults.initToken;
        return LongHash.hash(this.duration) + mixed;
    }
}
