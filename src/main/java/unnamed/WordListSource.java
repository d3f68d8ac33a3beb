/*
 * One of the dictionary's bundled lists, loaded once: current is the word list (a WordList) or the
 * bigram list (its entries), or null until loaded or when the list cannot be read.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class WordListSource {
    public final DictionaryLoader loader;
    public final String name;
    public final SourceAction action;
    public volatile Object current;

    public WordListSource(DictionaryLoader loader, String name, SourceAction action) {
        this.loader = loader;
        this.name = name;
        this.action = action;
    }

    public Object load() {
        if (current == null) {
            try {
                List<Object> entries = action.read();
                if (action.kind == 12) {
                    List<WordEntry> words = new ArrayList<>();
                    for (Object entry : entries) {
                        words.add((WordEntry) entry);
                    }
                    current = new WordList(words);
                } else {
                    current = entries;
                }
            } catch (IOException | IllegalArgumentException e) {
                loader.getErrorHandler().invoke("Failed to read the " + name, e);
            }
        }
        return current;
    }
}
