/*
 * Stand-in for kotlin-stdlib's suspend lambda base, whose own class Kotlin sources cannot extend: a
 * continuation that runs invokeSuspend each time it resumes and hands the outcome to its
 * completion once a step finishes without suspending. invokeSuspend receives a result as the
 * compiled form passes it: the value itself, or a failure that CoroutineSupport.throwOnFailure
 * rethrows.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendLambda(val arity: Int, val completion: Continuation?) : Continuation {
    constructor(arity: Int) : this(arity, null)

    abstract fun invokeSuspend(result: Any?): Any?

    /** A fresh copy bound to completion, with value as its receiver. */
    abstract fun create(completion: Continuation, value: Any?): Continuation

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            val raw = invokeSuspend(result.fold({ it }, { CoroutineSupport.failure(it) }))
            if (raw === COROUTINE_SUSPENDED) return
            Result.success(raw)
        } catch (failure: Throwable) {
            Result.failure(failure)
        }
        completion!!.resumeWith(outcome)
    }
}
