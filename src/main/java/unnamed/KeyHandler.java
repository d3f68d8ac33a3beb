/*
 * Handles one kind of physical key for the service.
 */
package unnamed;

import android.view.KeyEvent;

import org.ghostsinthelab.apps.guilelessbopomofo.GuilelessBopomofoService;

public interface KeyHandler {
    boolean onKeyDown(GuilelessBopomofoService service, int keyCode, KeyEvent event);

    boolean onKeyUp(GuilelessBopomofoService service, int keyCode, KeyEvent event);

    boolean onKeyLongPress(GuilelessBopomofoService service, int keyCode);
}
