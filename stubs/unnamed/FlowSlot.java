/* Stand-in for kotlinx-coroutines' shared-flow slot: a collector claims it from its owner and gives it back. */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class FlowSlot {
    public abstract boolean allocate(SlotOwner owner);

    /** Gives the slot back; returns the continuations to resume. */
    public abstract Continuation[] release(SlotOwner owner);
}
