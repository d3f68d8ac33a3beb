/* Stand-in for Compose graphics' path node base: each element carries its command kind. */
package unnamed;

public abstract class PathElement {
    public final int kind;

    protected PathElement(int kind) {
        this.kind = kind;
    }
}
