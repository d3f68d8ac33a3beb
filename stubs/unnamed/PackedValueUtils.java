/* Hands on to the comparison of two packed values. */
package unnamed;

public final class PackedValueUtils {
    private PackedValueUtils() {
    }

    public static boolean equalsPacked(long first, long second) {
        return first == second;
    }
}
