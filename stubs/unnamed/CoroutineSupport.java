/*
 * Hands on to kotlin-stdlib's and kotlinx-coroutines' helpers under the name the Kotlin files use:
 * a result's failure check, a scope's activity, and coroutineScope in its continuation form.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    /** Rethrows the failure that a resumed result holds. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The failed result that carries error. */
    public static Object failure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** Runs block in a child scope, as coroutineScope does. */
    public static Object runScoped(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** A state's value at this moment. */
    public static Object snapshotOf(Object state) {
        return state instanceof MutableState ? ((MutableState) state).getValue() : state;
    }

    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
