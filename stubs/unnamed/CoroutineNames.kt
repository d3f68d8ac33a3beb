/*
 * Points the Kotlin files' names at kotlin-stdlib and kotlinx-coroutines: the continuation and
 * function types, the suspend lambda base, the coroutine scope, job, start mode, dispatchers and
 * sharing command, and the suspension marker.
 */
package unnamed

typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias TwoArgFunction = Function2<Any?, Any?, Any?>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias Job = kotlinx.coroutines.Job
typealias CoroutineStart = kotlinx.coroutines.CoroutineStart
typealias Resumable = Continuation
typealias BaseSuspendLambda = SuspendLambda
typealias OneArgFunction = Function1<Any?, Any?>
typealias ThreeArgFunction = Function3<Any?, Any?, Any?, Any?>
typealias TaskScope = CoroutineScope
typealias ShareCommand = kotlinx.coroutines.flow.SharingCommand
typealias SuspendSignal = CoroutineSingletons
typealias Contexts = ContinuationSupport
typealias Equality = kotlin.jvm.internal.Intrinsics

object IoDispatcher {
    @JvmField
    val INSTANCE: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.IO
}

object SupportFunctions {
    @JvmStatic
    fun jobOf(context: kotlin.coroutines.CoroutineContext): Job? = context[kotlinx.coroutines.Job]

    /** A modifier as a node receives it: the empty one when none is given. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: kr0?): kr0 = lj.V(composer, modifier ?: EmptyModifier.Default)
}

/** A job's activity in the call form that the files use. */
fun Job.isActive(): Boolean = isActive

object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
