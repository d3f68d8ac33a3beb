/*
 * A slot that one owner claims at a time. allocate succeeds only while claimObject is null and
 * then stores FlowSymbols.NONE. release clears it back to null and returns an empty continuation
 * array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;

public final class ClaimOnce extends FlowSlot {

    public final AtomicReference claimObject = new AtomicReference(null);

    @Override
    public boolean allocate(SlotOwner delegate) {
        StateSlotOwner owner = (StateSlotOwner) delegate;
        if(claimObject.get() != null) return false;
        claimObject.set(FlowSymbols.NONE);
        return true;
    }

    @Override
    public Continuation[] release(SlotOwner delegate) {
        StateSlotOwner owner = (StateSlotOwner) delegate;
        claimObject.set(null);
        return ResumeArrays.EMPTY;
    }
}
