/* Stand-in for the composition local that gesture nodes read (obfuscated dn1); none is provided by default. */
package unnamed;

public final class dn1 {
    public static final StaticLocal a = new StaticLocal(() -> null, (byte) 0);

    private dn1() {
    }
}
