/* Stand-in for a Compose foundation gesture node (obfuscated um1) and the scope (j0) its jobs run in. */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public class um1 {
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

    public final CoroutineScope j0() {
        return scope;
    }
}
