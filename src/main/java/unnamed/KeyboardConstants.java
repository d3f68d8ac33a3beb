/*
 * Key height default and bounds, in dp.
 */
package unnamed;

public final class KeyboardConstants {
    public static final float defaultKeyButtonHeight = 52f;
    public static final IntRangeHolder keyButtonHeightRange = new IntRangeHolder(36, 72);
    /** The key-height slider's range, the same as keyButtonHeightRange. */
    public static final ValueRange heightRange = new ValueRange(36, 72);
    /** The keyboard label's least height and its side padding, in dp. */
    public static final float labelHeight = 24f;
    public static final float labelPadding = 8f;
    /** A candidate's selection key and its text, in sp. */
    public static final long valueTextSize = ne1.i(12);
    public static final long labelTextSize = ne1.i(20);

    private KeyboardConstants() {
    }
}
