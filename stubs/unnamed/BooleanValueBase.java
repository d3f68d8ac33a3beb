/* Stand-in for a Compose value class base that holds one boolean. */
package unnamed;

public abstract class BooleanValueBase {
    public final boolean value;

    protected BooleanValueBase(boolean value) {
        this.value = value;
    }
}
