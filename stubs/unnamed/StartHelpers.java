/* Hands on to kotlinx-coroutines' undispatched start of a scope coroutine that lets its own timeout through. */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class StartHelpers {
    private StartHelpers() {
    }

    public static Object startIgnoringTimeout(ScopeCoroutine coroutine, boolean dispatched, Object receiver, Function2 block) {
        return UndispatchedKt.startUndispatchedOrReturnIgnoreTimeout(coroutine, receiver, block);
    }
}
