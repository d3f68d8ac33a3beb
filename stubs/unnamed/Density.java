/* Stand-in for Compose UI's Density: converts between dp, sp and pixels at a density and font scale. */
package unnamed;

public interface Density {
    float getDensity();

    float getFontScale();

    float toDp(long sp);

    int roundToPx(float dp);

    long toSp(long px);

    long toSize(float dp);

    float toDp(int px);

    float toDp(float px);

    long toSize(long px);

    float toPx(long sp);

    float toPx(float dp);
}
