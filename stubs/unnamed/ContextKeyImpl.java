/* Stand-in for a coroutine context key of the Compose runtime, one per kind. */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKeyImpl implements CoroutineContext.Key {
    public final byte kind;

    public ContextKeyImpl(byte kind) {
        this.kind = kind;
    }
}
