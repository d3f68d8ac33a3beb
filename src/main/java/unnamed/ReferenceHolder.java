/*
 * Holds a reference to the object that owns a controller, read back through target.
 */
package unnamed;

public class ReferenceHolder {
    public final Object target;

    public ReferenceHolder(Object target) {
        this.target = target;
    }
}
