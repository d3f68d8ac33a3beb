/*
 * Stand-in for a suspend lambda of one argument, a coroutine scope, as a Kotlin source extends the
 * stdlib's base for it (ListCollectCoroutine): unlike unnamed.SuspendLambda, the class is not
 * itself a continuation, so its own fields may take any name. CoroutineLauncher runs it.
 */
package unnamed.scoped

import unnamed.ScopeHolder

abstract class SuspendLambda(val arity: Int) {
    abstract suspend fun invoke(scope: ScopeHolder)
}
