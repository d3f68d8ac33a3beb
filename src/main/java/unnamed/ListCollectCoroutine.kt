/*
 * Runs one of two suspending tasks, chosen by kind. Kind 0 animates the receiver host's searcher
 * to value using the context holder. Every other kind loops once per frame, handing the channel
 * and the duration scale to a FrameAction until the scope is no longer active.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import unnamed.scoped.SuspendLambda

class ListCollectCoroutine(
    private val kind: Int,
    private val context: Any,
    private var receiver: Any? = null,
    private var value: Float = 0f,
) : SuspendLambda(2) {
    /** The frame loop over a channel, as SwitchLambda launches it. */
    constructor(channel: Channel, completion: Continuation?) : this(1, channel)

    override suspend fun invoke(scope: ScopeHolder) {
        when (kind) {
            0 -> {
                var impl = (receiver as PagingHost).searcher as BopomofoSearcher
                BopomofoSearcher.animate(
                    impl,
                    value,
                    context as CoroutineContextHolder
                )
            }
            else -> {
                var channel = context as Channel
                val scopeHolder = scope
                // The duration scale is read once before the loop, so later changes are not seen
                // by it.
                var done = Animations.durationScale(scopeHolder.context())
                while (CoroutineChecks.isActive(scopeHolder)) {
                    val event = FrameAction(channel, done)
                    // The frame clock is looked up from the current coroutine context on every
                    // pass.
                    val context = coroutineContext
                    FrameClocks.clockOf(context).awaitFrame(event)
                }
            }
        }
    }
}
