/* Stand-in for Compose graphics' colour spaces; Srgb is the default. */
package unnamed;

public final class ColorSpace {
    public static final ColorSpace Srgb = new ColorSpace("sRGB");

    public final String name;

    public ColorSpace(String name) {
        this.name = name;
    }
}
