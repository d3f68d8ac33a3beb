/*
 * Stand-in for Compose UI's Android UI dispatcher: runs coroutines through a looper's handler, and
 * carries the choreographer as its frame clock.
 */
package unnamed

import android.os.Handler
import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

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

/** The frame clock element of the dispatcher's context, over the choreographer. */
class ChoreographerClock(val choreographer: Choreographer) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<ChoreographerClock>
}
