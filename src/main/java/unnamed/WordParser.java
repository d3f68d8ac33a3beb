/* Opens the word history's file store through the service task that makes it, once. */
package unnamed;

public final class WordParser {
    public final ServiceTask source;
    private FileStore store;

    public WordParser(ServiceTask source) {
        this.source = source;
    }

    public synchronized FileStore store() {
        if (store == null) {
            store = (FileStore) source.invoke();
        }
        return store;
    }
}
