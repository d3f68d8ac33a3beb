/* Stand-in for Compose geometry's packed Size: two floats in one long, NaN when unspecified. */
package unnamed;

public final class PackedSize {
    public static final int Marker = 0;
    public static final long UnspecifiedPacked = 0x7fc000007fc00000L;

    private PackedSize() {
    }
}
