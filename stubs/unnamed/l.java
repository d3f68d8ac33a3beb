/*
 * Stand-in for Compose foundation's clickable node (obfuscated l): its interaction source (u), the
 * presses it holds (I), the current press (K) and the scope (j0) that its interaction jobs run in.
 * I0 and J0 are its focus-gained and focus-lost hooks, which the stand-in leaves empty.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public class l {
    public final MutableScatterSet I = new MutableScatterSet();
    public Object u;
    public k51 K;
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

    public final CoroutineScope j0() {
        return scope;
    }

    public void I0() {
    }

    public void J0() {
    }
}
