/* Stand-in for Compose UI's rectangle shape. */
package unnamed;

public final class Shapes {
    /** The colours that a key label's background and text take. */
    public static final long fill = 0xFFE0E0E0L << 32;
    public static final long tint = 0xFF000000L << 32;
    public static final Shape RectangleShape = new Shape() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    private Shapes() {
    }
}
