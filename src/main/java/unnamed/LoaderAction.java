/* The job that reset launches: it empties the word history file. kind is the lambda's id. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoaderAction implements Function2<Object, Object, Object> {
    public final DictionaryLoader loader;
    public final byte kind;

    public LoaderAction(DictionaryLoader loader, Continuation completion, int kind) {
        this.loader = loader;
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return loader.runWithFile(new BytesAction(new byte[0], 18), (Continuation) continuation);
    }
}
