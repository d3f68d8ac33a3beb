/*
 * The English word history of one dictionary session: how often each word followed the word before
 * it (an empty previous word for the first word typed). load takes the entries read from the
 * history file, and toBytes writes them back as WordHistoryFile's tab-separated lines.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DictionarySession {
    public final LinkedHashMap<WordPair, Integer> counts = new LinkedHashMap<>();
    /** Counts the changes since the session started. */
    public int version;

    /** defaults is the mask of constructor defaults; every field starts empty. */
    public DictionarySession(int defaults) {
    }

    public void markChanged() {
        version++;
    }

    /** Adds the read entries to what the session counted while the file was being read. */
    public void load(List<?> entries) {
        for (Object each : entries) {
            WordHistoryEntry entry = (WordHistoryEntry) each;
            counts.merge(new WordPair(entry.previous, entry.word), entry.count,
                    (a, b) -> Math.min(a + b, 1000000));
        }
        markChanged();
    }

    public byte[] toBytes() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<WordPair, Integer> entry : counts.entrySet()) {
            text.append(entry.getKey().previous).append('\t').append(entry.getKey().word).append('\t')
                    .append(entry.getValue()).append('\n');
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }
}
