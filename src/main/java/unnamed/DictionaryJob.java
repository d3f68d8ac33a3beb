/* Saves the dictionary's word history after a change; a newer change cancels it and starts another. kind is the lambda's id. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DictionaryJob implements Function2<Object, Object, Object> {
    public final DictionaryLoader loader;
    public final byte kind;

    public DictionaryJob(DictionaryLoader loader, Continuation completion, byte kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        DictionarySession session = loader.session;
        if (session == null) {
            return kotlin.Unit.INSTANCE;
        }
        loader.needsReload = false;
        return loader.runWithFile(new SessionAction(loader, session, 11), (Continuation) continuation);
    }
}
