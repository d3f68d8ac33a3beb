/* Hands on to Compose UI's packed colour comparison. */
package unnamed;

public final class LongCompare {
    private LongCompare() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
