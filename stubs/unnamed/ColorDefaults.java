/* Stand-in for Compose UI's colour class initialisation, which the files read before using a colour. */
package unnamed;

public final class ColorDefaults {
    public static final int initToken = 0;
    /** Color.Unspecified. */
    public static final long fallbackColor = Colors.unspecified;

    private ColorDefaults() {
    }
}
