/*
 * Provides one shared packed long, taken from PackedSize.UnspecifiedPacked, used as the default
 * pivot and position.
 */
package unnamed;

public abstract class PackedDefaults {
    public static final long zero;

    static {
        int marker = PackedSize.Marker;
        zero = PackedSize.UnspecifiedPacked;
    }
}
