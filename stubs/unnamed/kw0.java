/* Stand-in for Compose UI's packed pointer position (obfuscated kw0): a is the packed offset. */
package unnamed;

public final class kw0 {
    public final long a;

    public kw0(long a) {
        this.a = a;
    }
}
