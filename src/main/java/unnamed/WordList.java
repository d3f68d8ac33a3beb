/*
 * The English words that suggestions come from.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class WordList {
    public final List<WordEntry> entries;
    private final Map<String, String> spellings = new HashMap<>();

    public WordList(List<WordEntry> entries) {
        this.entries = entries;
        for (WordEntry entry : entries) {
            spellings.putIfAbsent(entry.word.toLowerCase(Locale.ROOT), entry.word);
        }
    }

    /** The list's own spelling of the word, whatever its case, or null when it is not listed. */
    public String lookup(String word) {
        return spellings.get(word.toLowerCase(Locale.ROOT));
    }
}
