/* Stand-in for the Compose vector defaults that a vector group reads. */
package unnamed;

public final class SpecDefaults {
    public static final int DEFAULT_FLAGS = 0;

    private SpecDefaults() {
    }
}
