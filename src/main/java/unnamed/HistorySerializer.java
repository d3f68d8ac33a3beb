/* How the word history file holds its bytes: kind 0 keeps them as DictionarySession writes them. */
package unnamed;

public final class HistorySerializer {
    public final byte kind;

    public HistorySerializer(byte kind) {
        this.kind = kind;
    }

    public byte[] encode(byte[] bytes) {
        return bytes;
    }

    public byte[] decode(byte[] bytes) {
        return bytes;
    }
}
