/*
 * Points the Kotlin files' names at kotlin-stdlib and kotlinx-coroutines: the continuation and
 * two-argument function types, the coroutine scope, job and start mode, and the suspension marker.
 */
package unnamed

typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias TwoArgFunction = Function2<Any?, Any?, Any?>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias Job = kotlinx.coroutines.Job
typealias CoroutineStart = kotlinx.coroutines.CoroutineStart

/** A job's activity in the call form that the files use. */
fun Job.isActive(): Boolean = isActive

object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
