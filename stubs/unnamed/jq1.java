/* Stand-in for Compose UI's text range (obfuscated jq1): a selection packed as start << 32 | end. */
package unnamed;

public final class jq1 {
    private jq1() {
    }

    public static long pack(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    /** Whether two packed ranges are the same. */
    public static boolean b(long first, long second) {
        return first == second;
    }
}
