/*
 * A function key of the bottom row: its KeyAction and its width, as a weight of the row.
 */
package unnamed;

public final class KeyWeight implements KeySpec {
    public final KeyAction action;
    public final float weight;

    public KeyWeight(KeyAction action, float weight) {
        this.action = action;
        this.weight = weight;
    }
}
