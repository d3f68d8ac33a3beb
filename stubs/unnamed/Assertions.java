/* Hands on to the JDK's exceptions, as kotlin-stdlib's precondition helpers do. */
package unnamed;

public final class Assertions {
    private Assertions() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
