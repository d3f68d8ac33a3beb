/*
 * Classifies a pointer event by scanning its changes for one whose type is not 2. When it finds
 * one, it checks whether the underlying InputEvent came from a mouse or touchpad source.
 */
package unnamed;

import android.view.InputDevice;
import android.view.InputEvent;

import java.util.List;

public abstract class PointerInputChecker {
    public static final Assertions DEFAULT_HANDLER = HandlerDefaults.STANDARD;

    public static final boolean isTouchInput(PageResult pointerEvent) {
        List changes = pointerEvent.changes;
        int size = changes.size();
        int i = 0;
        while (true) {
            if (i < size) {
                // Changes of type 2 are skipped. The first other change decides the result, which
                // is true only if the event came from one of the two sources below.
                if (!(((PageItem) changes.get(i)).type == 2)) {
                    InputEvent event = pointerEvent.inputEvent();
                    if (!(event != null && event.isFromSource(InputDevice.SOURCE_MOUSE))) {
                        InputEvent sourceEvent = pointerEvent.inputEvent();
                        if (!(sourceEvent != null && sourceEvent.isFromSource(InputDevice.SOURCE_TOUCHPAD))) {
                            return false;
                        }
                    }
                } else {
                    i++;
                    continue;
                }
                return true;
            }
            // An empty list, or one holding only type-2 changes, returns true.
            return true;
        }
    }
}
