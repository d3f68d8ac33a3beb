/* Hands on to Compose UI's Dp comparison: two dimensions are equal when their floats are. */
package unnamed;

public final class Dimensions {
    private Dimensions() {
    }

    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
