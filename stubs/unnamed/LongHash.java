/* Hands on to the JDK's hash of a packed long value. */
package unnamed;

public final class LongHash {
    private LongHash() {
    }

    public static int hash(long value) {
        return Long.hashCode(value);
    }
}
