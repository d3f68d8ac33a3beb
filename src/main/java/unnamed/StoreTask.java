/*
 * Work on the word history file. Kind 1 reads the history's entries, kind 11 writes a session's
 * counts and kind 18 writes bytes that were taken earlier.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class StoreTask {
    public final byte kind;
    public final Object first;
    public final Object second;

    public StoreTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = (byte) kind;
    }

    public Object run(FileStore store) throws IOException {
        switch (kind) {
            case 1:
                return readEntries(store);
            case 11:
                store.write(((DictionarySession) second).toBytes());
                return kotlin.Unit.INSTANCE;
            default:
                store.write((byte[]) first);
                return kotlin.Unit.INSTANCE;
        }
    }

    /** The history's lines through the history parser; malformed lines are reported and skipped. */
    static List<Object> readEntries(FileStore store) throws IOException {
        TaskDispatcher parser = new TaskDispatcher(1, new WordHistoryFile(), WordHistoryFile.class, "parseLine",
                "parseLine(Ljava/lang/String;)Lunnamed/WordHistoryEntry;", 0, (byte) 9);
        List<Object> entries = new ArrayList<>();
        for (String line : new String(store.read(), StandardCharsets.UTF_8).split("\n")) {
            if (!line.isEmpty()) {
                Object entry = parser.invoke(line);
                if (entry != null) {
                    entries.add(entry);
                }
            }
        }
        return entries;
    }
}
