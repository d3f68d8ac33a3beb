/* Stand-in for Compose UI's text field value (obfuscated kp1): its text (a) and packed selection (b). */
package unnamed;

public final class kp1 {
    public final la a;
    public final long b;

    public kp1(la a, long b) {
        this.a = a;
        this.b = b;
    }

    /** A copy with the given text and selection; the last argument is the defaults mask. */
    public static kp1 a(kp1 value, la text, long selection, int defaults) {
        return new kp1(text, selection);
    }
}
