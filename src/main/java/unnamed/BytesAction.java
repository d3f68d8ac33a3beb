/* Writes bytes taken from a session to the word history file. */
package unnamed;

public final class BytesAction extends StoreTask {
    public BytesAction(byte[] bytes, int kind) {
        super(bytes, null, kind);
    }
}
