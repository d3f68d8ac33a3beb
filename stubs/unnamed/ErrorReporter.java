/* Stand-in for a Compose facade: instances serve as callbacks, and report fails a null check. */
package unnamed;

public class ErrorReporter {
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
