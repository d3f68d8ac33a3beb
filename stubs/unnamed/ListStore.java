/*
 * Stand-in for an obfuscated helper facade: mixFloatHash folds a float into a running hash, and
 * the unit helpers convert at a density. A text unit keeps its float in the low 32 bits; a size
 * keeps its width in the high and its height in the low 32 bits.
 */
package unnamed;

public final class ListStore {
    private ListStore() {
    }

    /** The exception that a failed requirement throws. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static int mixFloatHash(float value, int seed, int multiplier) {
        return seed * multiplier + Float.hashCode(value);
    }

    private static long pack(float high, float low) {
        return ((long) Float.floatToRawIntBits(high) << 32) | (Float.floatToRawIntBits(low) & 0xffffffffL);
    }

    private static float low(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private static float high(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** Text units (sp) in dp. */
    public static float unitToDp(long sp, Density density) {
        return low(sp) * density.getFontScale();
    }

    /** Text units (sp) in pixels. */
    public static float unitToPx(long sp, Density density) {
        return unitToDp(sp, density) * density.getDensity();
    }

    /** Dp rounded to whole pixels. */
    public static int floatToPx(float dp, Density density) {
        return Math.round(dp * density.getDensity());
    }

    /** Dp as text units (sp). */
    public static long unitToSp(long dp, Density density) {
        return pack(0f, low(dp) / density.getFontScale());
    }

    /** A square of dp sides in pixels. */
    public static long toSizeFromFloat(float dp, Density density) {
        float px = dp * density.getDensity();
        return pack(px, px);
    }

    /** A packed dp size in pixels. */
    public static long toSizeFromLong(long dpSize, Density density) {
        return pack(high(dpSize) * density.getDensity(), low(dpSize) * density.getDensity());
    }

    /** Whether an animation spec takes a visibility threshold: springs do. */
    public static boolean supportsThreshold(Object spec) {
        return spec instanceof SpringParams;
    }
}
