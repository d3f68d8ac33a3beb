/* What the dictionary has loaded: the word list and the bigram entries, each null until read. */
package unnamed;

import java.util.List;

public final class LoaderState {
    public final WordList words;
    public final List<?> bigrams;

    public LoaderState(WordList words, List<?> bigrams) {
        this.words = words;
        this.bigrams = bigrams;
    }
}
