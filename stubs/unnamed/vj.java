/*
 * Stand-in for Compose UI's reading of a composition local from a modifier node (obfuscated vj.v).
 * The stand-in's nodes sit under no provider, so a node reads the local's default.
 */
package unnamed;

public final class vj {
    private vj() {
    }

    public static Object v(Object node, Object local) {
        return ((StaticLocal) local).defaultValue();
    }
}
