/*
 * An arrow-key event, sent by CursorActions.moveCursor with its direction.
 */
package unnamed;

public final class ArrowPressed implements ServiceEvent {
    public final Direction direction;

    public ArrowPressed(Direction direction) {
        this.direction = direction;
    }
}
