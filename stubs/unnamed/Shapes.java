/* Stand-in for Compose UI's rectangle shape. */
package unnamed;

public final class Shapes {
    public static final Shape RectangleShape = new Shape() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    private Shapes() {
    }
}
