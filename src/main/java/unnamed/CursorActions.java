/* Moves the cursor one step as an arrow key does: through the service's ArrowPressed event. */
package unnamed;

import org.ghostsinthelab.apps.guilelessbopomofo.GuilelessBopomofoService;

public final class CursorActions {
    private CursorActions() {
    }

    public static void moveCursor(GuilelessBopomofoService service, Direction direction) {
        service.dispatch(new ArrowPressed(direction));
    }
}
