/*
 * kotlinx-coroutines' timeout coroutine under the name that ComposeTextUtils.delayNanos builds: a
 * scope coroutine (the real one) over delayNanos's frame that cancels itself with a TimeoutError
 * when its time runs out.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class TimeoutJob extends ScopeCoroutine<Object> implements Runnable {
    public final long timeMillis;
    public final TimeoutContinuation delegate;
    public final CoroutineContext jobContext;

    public TimeoutJob(long timeMillis, TimeoutContinuation continuation) {
        super(continuation.getContext(), continuation);
        this.timeMillis = timeMillis;
        this.delegate = continuation;
        this.jobContext = getContext();
    }

    @Override
    public void run() {
        cancelCoroutine(new TimeoutError("Timed out waiting for " + timeMillis + " ms", this));
    }
}
