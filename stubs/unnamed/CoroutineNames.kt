/*
 * Points the Kotlin files' names at kotlin-stdlib and kotlinx-coroutines: the continuation, the
 * coroutine scope, job and start mode, and withContext's holder.
 */
package unnamed

typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias Job = kotlinx.coroutines.Job
typealias CoroutineStart = kotlinx.coroutines.CoroutineStart
typealias Contexts = ContinuationSupport

object SupportFunctions {
    @JvmStatic
    fun jobOf(context: kotlin.coroutines.CoroutineContext): Job? = context[kotlinx.coroutines.Job]

    /** A modifier as a node receives it: the empty one when none is given. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: kr0?): kr0 = lj.V(composer, modifier ?: EmptyModifier.Default)
}

/** A job's activity in the call form that the files use. */
fun Job.isActive(): Boolean = isActive
