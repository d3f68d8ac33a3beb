/*
 * Hands on to kotlinx-coroutines' AbstractCoroutine (with its parent job attached): onResult is
 * the completion hook under the name that the files override.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public abstract class BaseCoroutine extends AbstractCoroutine {
    protected BaseCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    public abstract void onResult(Object state);

    @Override
    protected void afterCompletion(Object state) {
        onResult(state);
    }
}
