/* Stand-in for a Compose facade: instances serve as callbacks and a slider's thumb drawer, and report fails a null check. */
package unnamed;

public class ErrorReporter {
    /** As a slider's thumb drawer: draws nothing. */
    public void draw(DrawScope scope, PackedOffset offset) {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
