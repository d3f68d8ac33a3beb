/*
 * A coroutine completion hook that wakes the owner thread when a result arrives.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadWakeup extends BaseCoroutine {
    public final Thread owner;
    public final LoopHandle loop;

    public ThreadWakeup(ExecutionContext coroutineContext, Thread thread, LoopHandle loop) {
        super(coroutineContext, true);
        this.owner = thread;
        this.loop = loop;
    }

    @Override // unnamed.BaseCoroutine
    public final void onResult(Object obj) {
        Thread thread = this.owner;
        // The unpark is skipped when the ye0.g check on the current thread and the owner returns
        // true.
        if (!ye0.g(Thread.currentThread(), thread)) {
            LockSupport.unpark(thread);
        }
    }
}
