/* Writes a dropped session's counts to the word history file. */
package unnamed;

public final class SessionAction extends StoreTask {
    public SessionAction(DictionaryLoader loader, DictionarySession session, int kind) {
        super(loader, session, kind);
    }
}
