/* Stand-in for the density that a new graphics layer starts with, until its owner sets the screen's. */
package unnamed;

public final class Preferences {
    private Preferences() {
    }

    public static Density createLayer() {
        return new UnitDensity(1f, 1f);
    }

    /** A density with its own factors, converting as the layer does. */
    public static final class UnitDensity implements Density {
        private final float density;
        private final float fontScale;

        public UnitDensity(float density, float fontScale) {
            this.density = density;
            this.fontScale = fontScale;
        }

        @Override public float getDensity() { return density; }
        @Override public float getFontScale() { return fontScale; }
        @Override public float toDp(long sp) { return ListStore.unitToDp(sp, this); }
        @Override public int roundToPx(float dp) { return ListStore.floatToPx(dp, this); }
        @Override public long toSp(long px) { return ListStore.unitToSp(px, this); }
        @Override public long toSize(float dp) { return ListStore.toSizeFromFloat(dp, this); }
        @Override public float toDp(int px) { return px / density; }
        @Override public float toDp(float px) { return px / density; }
        @Override public long toSize(long px) { return ListStore.toSizeFromLong(px, this); }
        @Override public float toPx(long sp) { return ListStore.unitToPx(sp, this); }
        @Override public float toPx(float dp) { return dp * density; }
    }
}
