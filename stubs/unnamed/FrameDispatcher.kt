/*
 * Stand-in for Compose UI's Android UI dispatcher: runs coroutines through a looper's handler, and
 * carries a frame clock that waits for the choreographer's next frame.
 */
package unnamed

import android.os.Handler
import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameDispatcher(val choreographer: Choreographer, val handler: Handler) : CoroutineDispatcher() {
    @JvmField
    val frameClock = ChoreographerClock(choreographer)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    companion object {
        /** The main thread's dispatcher, once one was made there. */
        @JvmField
        var sharedInstance: Any? = null
    }
}

/** A frame clock that resumes on the choreographer's next frame with its time. */
class ChoreographerClock(val choreographer: Choreographer) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    suspend fun withFrameNanos(onFrame: (Long) -> Any?): Any? = suspendCancellableCoroutine { continuation ->
        choreographer.postFrameCallback { frameTimeNanos -> continuation.resumeWith(runCatching { onFrame(frameTimeNanos) }) }
    }

    companion object Key : CoroutineContext.Key<ChoreographerClock>
}
