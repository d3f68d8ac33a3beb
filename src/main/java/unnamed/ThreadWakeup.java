/*
 * A coroutine completion hook that wakes the owner thread when a result arrives.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.EventLoop;

public final class ThreadWakeup extends BaseCoroutine {
    public final Thread owner;
    public final EventLoop loop;

    public ThreadWakeup(CoroutineContext coroutineContext, Thread thread, EventLoop loop) {
        super(coroutineContext, true);
        this.owner = thread;
        this.loop = loop;
    }

    @Override // unnamed.BaseCoroutine
    public final void onResult(Object obj) {
        Thread thread = this.owner;
        // The unpark is skipped when the ye0.g check on the current thread and the owner returns
        // true.
        if (!Intrinsics.areEqual(Thread.currentThread(), thread)) {
            LockSupport.unpark(thread);
        }
    }
}
