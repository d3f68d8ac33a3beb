/*
 * Key height default and bounds, in dp.
 */
package unnamed;

public final class KeyboardConstants {
    public static final float defaultKeyButtonHeight = 52f;
    public static final IntRangeHolder keyButtonHeightRange = new IntRangeHolder(36, 72);

    private KeyboardConstants() {
    }
}
