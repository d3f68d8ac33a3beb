/* Loads the dictionary's word and bigram lists and publishes them as its current state. kind is the lambda's id. */
package unnamed;

import java.util.List;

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
        WordList words = (WordList) loader.wordList.load();
        List<?> bigrams = (List<?>) loader.getBigramList().load();
        loader.currentState.setValue(new LoaderState(words, bigrams));
        return kotlin.Unit.INSTANCE;
    }
}
