/* The first of the two option values that StateValueTask stores (kind 12). */
package unnamed;

public final class PrimaryOption {
    public static final PrimaryOption INSTANCE = new PrimaryOption();

    private PrimaryOption() {
    }
}
