/*
 * The enter key. key is true when the editor's own action may answer it.
 */
package unnamed;

public final class EnterPressed implements ServiceEvent {
    public final boolean key;

    public EnterPressed(boolean key) {
        this.key = key;
    }
}
