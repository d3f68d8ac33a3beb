/* Hands on to the JDK's exceptions, as kotlin-stdlib's precondition helpers do; instances are handler constants. */
package unnamed;

public final class Assertions {
    /** Which handler an instance is: the files keep instances as pointer-input handler constants. */
    public final byte kind;

    public Assertions(byte kind) {
        this.kind = kind;
    }

    /** A call that never returns normally came back. */
    public static void nothingReturned() {
        throw new IllegalStateException("This call never returns normally");
    }

    /** A value that was required is missing. */
    public static void noValue() {
        throw new IllegalStateException("No value");
    }
}
