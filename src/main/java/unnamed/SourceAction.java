/*
 * Reads one bundled English list through the service task that opens it: kind 12 is the word list
 * (word and level), kind 13 the bigram list (previous word, word and count). Each line goes through
 * the code's own parser; malformed lines are reported and skipped.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class SourceAction {
    public final ServiceTask source;
    public final byte kind;

    public SourceAction(ServiceTask source, int kind) {
        this.source = source;
        this.kind = (byte) kind;
    }

    public List<Object> read() throws IOException {
        TaskDispatcher parser = kind == 12
                ? new TaskDispatcher(1, new WordListFile(), WordListFile.class, "parseLine",
                        "parseLine(Ljava/lang/String;)Lunnamed/WordEntry;", 0, (byte) 5)
                : new TaskDispatcher(1, new WordHistoryFile(), WordHistoryFile.class, "parseLine",
                        "parseLine(Ljava/lang/String;)Lunnamed/WordHistoryEntry;", 0, (byte) 9);
        List<Object> entries = new ArrayList<>();
        try (InputStream stream = (InputStream) source.invoke();
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                Object entry = parser.invoke(line);
                if (entry != null) {
                    entries.add(entry);
                }
            }
        }
        return entries;
    }
}
