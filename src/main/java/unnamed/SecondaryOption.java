/* The second of the two option values that StateValueTask stores (its default kind). */
package unnamed;

public final class SecondaryOption {
    public static final SecondaryOption INSTANCE = new SecondaryOption();

    private SecondaryOption() {
    }
}
