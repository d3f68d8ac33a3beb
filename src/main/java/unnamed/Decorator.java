/* The word history file's format, which ServiceTask names when it makes the file's store. */
package unnamed;

public final class Decorator {
    public static final Decorator INSTANCE = new Decorator();

    private Decorator() {
    }
}
