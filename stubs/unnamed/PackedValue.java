/* Stand-in for Compose graphics' Color: an ARGB colour packed in a long; DEFAULT is unspecified. */
package unnamed;

public final class PackedValue {
    public static final long DEFAULT = 16L;
    public final long value;

    public PackedValue(long value) {
        this.value = value;
    }
}
