/*
 * Stand-in for Jetpack Compose runtime's StateRecord: one value record of a state, stamped with
 * the id of the snapshot that made it. The files also format packed offsets through this name.
 */
package unnamed;

public abstract class ValueHolder {
    public final long id;

    protected ValueHolder(long id) {
        this.id = id;
    }

    public abstract void copyFrom(ValueHolder value);

    public abstract ValueHolder copyAt(long id);

    /** An offset packed as two floats, x in the high word and y in the low word. */
    public static String format(long packed) {
        float x = Float.intBitsToFloat((int) (packed >>> 32));
        float y = Float.intBitsToFloat((int) packed);
        return String.format(java.util.Locale.ROOT, "Offset(%.1f, %.1f)", x, y);
    }
}
