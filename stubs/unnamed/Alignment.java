/* Stand-in for Compose UI's Alignment: places a size in a space, as a packed offset in whole pixels. */
package unnamed;

public interface Alignment {
    long a(long size, long space, LayoutDirection layoutDirection);
}
