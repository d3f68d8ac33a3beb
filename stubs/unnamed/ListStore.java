/* Stand-in for an obfuscated helper facade: mixFloatHash folds a float into a running hash. */
package unnamed;

public final class ListStore {
    private ListStore() {
    }

    public static int mixFloatHash(float value, int seed, int multiplier) {
        return seed * multiplier + Float.hashCode(value);
    }
}
