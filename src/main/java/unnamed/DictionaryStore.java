/* The English dictionary of the service: its loader, on a scope that close cancels. */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;

public final class DictionaryStore {
    public final DictionaryLoader loader;

    public DictionaryStore(DictionaryLoader loader) {
        this.loader = loader;
    }

    public void close() {
        CoroutineScopeKt.cancel(loader.scope, null);
    }
}
