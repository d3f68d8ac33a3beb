/*
 * Stand-in for kotlin-stdlib's continuation base, whose own class Kotlin sources cannot extend: a
 * continuation that runs resumeStep each time it resumes and hands the outcome to its completion
 * once a step finishes without suspending. resumeStep receives a result as the compiled form
 * passes it: the value itself, or a failure that CoroutineSupport.throwOnFailure rethrows.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class ResumingContinuation(val arity: Int, val completion: Continuation?) : Continuation {
    abstract fun resumeStep(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    /** The context that the running step was called in. */
    val callContext: CoroutineContext
        get() = context

    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            val raw = resumeStep(result.fold({ it }, { CoroutineSupport.failure(it) }))
            if (raw === COROUTINE_SUSPENDED) return
            Result.success(raw)
        } catch (failure: Throwable) {
            Result.failure(failure)
        }
        completion!!.resumeWith(outcome)
    }
}
