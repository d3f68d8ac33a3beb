/*
 * A service event that carries a cursor position as an int.
 */
package unnamed;

public final class CursorMoved implements ServiceEvent {
    public final int position;

    public CursorMoved(int position) {
        this.position = position;
    }
}
