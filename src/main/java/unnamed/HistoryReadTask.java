/* Reads the word history's entries from its file. */
package unnamed;

public final class HistoryReadTask extends StoreTask {
    public HistoryReadTask(DictionaryLoader loader, int kind) {
        super(loader, null, kind);
    }
}
