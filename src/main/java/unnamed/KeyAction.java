/*
 * What a function key of the on-screen keyboard does with each gesture on it. ImeModeState
 * answers each callback by its mode code; KeyActionDefaults holds the shared answers.
 */
package unnamed;

import android.content.Context;

import org.ghostsinthelab.apps.guilelessbopomofo.GuilelessBopomofoService;

public interface KeyAction {
    boolean isLocked();

    boolean shouldShowIndicator();

    boolean isHoldable();

    boolean isSwitchingMode();

    void drawIcon(Context context, int value);

    void onEnter(GuilelessBopomofoService service);

    void onSwipe(GuilelessBopomofoService service);

    void onPress(GuilelessBopomofoService service);

    void onRelease(GuilelessBopomofoService service);

    void onRepeat(GuilelessBopomofoService service);

    void onDoubleTap(GuilelessBopomofoService service);

    void onDrag(GuilelessBopomofoService service, GestureEvent event);
}
