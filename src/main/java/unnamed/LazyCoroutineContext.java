/*
 * Builds a coroutine context from a parent context the first time one is requested, then caches
 * it. If cancel runs before that first request, a CANCELLED marker is stored, and the later build
 * gives its job a cancel action. Cancelling and building both lock on self, while reads that find
 * a built context skip the lock. onDetach and onDispose both cancel, and onCleared does nothing.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class LazyCoroutineContext implements ScopeHolder, SuspendLambdaBase {
    public static final CancelledMarker CANCELLED = new CancelledMarker((byte) 0);

    /**
     * Null means not built yet, and CANCELLED means cancelled before being built. The field is
     * volatile so the unlocked read in getCoroutineContext sees values written under the lock.
     */
    public volatile CoroutineContext cachedContext;
    public final CoroutineContext parentContext;
    public final LazyCoroutineContext self;

    public LazyCoroutineContext(CoroutineContext parentContext) {
        this.parentContext = parentContext;
        this.self = this;
    }

    public final void cancel() {
        synchronized (this.self) {
            // With nothing built yet, there is no job to cancel, so only the marker is recorded.
            if (null == this.cachedContext) {
                cachedContext = CANCELLED;
                return;
            }
            CancelAction action = new CancelAction((byte) 0);
            // Once the context is built, its job element is looked up and given a cancel action.
            DisposableHandle handle = (DisposableHandle) (this.cachedContext.get(Alignment.JobKey));
            if (null != handle) {
                handle.cancel(action);
            }
        }
    }

    @Override
    public final void onCleared() {}

    @Override
    public final void onDetach() {
        cancel();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext context = cachedContext;
        // Fast path: a context that is already built is returned without locking.
        if (context == null || context == CANCELLED) {
            // The element wrapper is prepared outside the lock, and it is used only if this thread
            // does the build.
            ContextElement element = (ContextElement) parentContext.get(ContextElement.Key);
            CoroutineContext elementContext;
            if (element != null) {
                elementContext = new ElementContext(element, this);
            } else {
                EmptyContext empty = EmptyContext.INSTANCE;
                elementContext = empty;
            }
            synchronized (this.self) {
                // Re-read under the lock: another thread may have finished the build first, and in
                // that case its context is kept.
                context = cachedContext;
                if (context == null) {
                    CoroutineContext parent = parentContext;
                    DisposableHandle handle = (DisposableHandle) parent.get(Alignment.JobKey);
                    JobContext newContext = new JobContext(handle);
                    // The new job is built from the parent's job element and added to the parent
                    // context together with the element wrapper.
                    context = parent.plus(newContext).plus(EmptyContext.INSTANCE).plus(elementContext);
                } else if (context == CANCELLED) {
                    // Cancelled before first use: build the context with an already-cancelled job
                    CoroutineContext parent = parentContext;
                    DisposableHandle handle = (DisposableHandle) parent.get(Alignment.JobKey);
                    CancellableJob newContext = new JobContext(handle);
                    newContext.setAction(new CancelAction((byte) 0));
                    context = parent.plus(newContext).plus(EmptyContext.INSTANCE).plus(elementContext);
                }
                cachedContext = context;
            }
        }
        context.getClass();
        return context;
    }

    @Override
    public final void onDispose() {
        cancel();
    }
}
