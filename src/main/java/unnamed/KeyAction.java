/*
 * What a key of the on-screen keyboard does with each gesture on it. ImeModeState answers for the
 * function keys by mode code and KeyCodeSpec for the character keys; KeyActionDefaults holds the
 * shared answers.
 */
package unnamed;

import android.content.Context;

import org.ghostsinthelab.apps.guilelessbopomofo.GuilelessBopomofoService;

public interface KeyAction {
    /** The function keys of the keyboard's bottom row, as createKeyboardLayout names them. */
    KeyAction MODE_SWITCH_TO_ENGLISH = ImeModeState.DEFAULT;
    KeyAction LEFT_OUTER = ImeModeState.SYMBOL_MENU;
    KeyAction LEFT_INNER = ImeModeState.CHI_ENG_TOGGLE;
    KeyAction SPACE = ImeModeState.LIGHT_PANEL;
    KeyAction RIGHT_INNER = ImeModeState.DOUBLE_TOUCH;
    KeyAction RIGHT_OUTER = ImeModeState.SHIFT_TOGGLE;
    KeyAction ENTER = ImeModeState.BOPOMOFO_MODE;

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
