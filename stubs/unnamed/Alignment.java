/* Stand-in for Compose UI's Alignment: places a size in a space, as a packed offset in whole pixels,
 * and its horizontal alignments. */
package unnamed;

public interface Alignment {
    HorizontalBias HorizontalStart = new HorizontalBias(-1.0F);
    HorizontalBias HorizontalCenter = new HorizontalBias(0.0F);

    long a(long size, long space, LayoutDirection layoutDirection);
}
