/* Stand-in for a gesture node's request at a pointer offset (obfuscated tm1). */
package unnamed;

public final class tm1 {
    public final um1 node;
    public final long offset;

    public tm1(um1 node, long offset) {
        this.node = node;
        this.offset = offset;
    }
}
