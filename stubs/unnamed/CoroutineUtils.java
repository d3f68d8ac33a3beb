/* Stand-in for an obfuscated helper facade: pack puts a 32-bit ARGB colour in a packed colour. */
package unnamed;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static long pack(int argb) {
        return ((long) argb) << 32;
    }
}
