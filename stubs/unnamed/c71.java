/* Stand-in for Kotlin's boolean reference (obfuscated c71). */
package unnamed;

public final class c71 {
    public boolean e;
}
