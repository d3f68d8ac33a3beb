/*
 * Routes the keys of a physical keyboard: the shift keys to KeyLongPressHandler, editing keys to
 * the engine while composing, and typed characters to the engine. A key that the engine ignores
 * is left to the editor.
 */
package unnamed;

import android.view.KeyEvent;

import org.ghostsinthelab.apps.guilelessbopomofo.Chewing;
import org.ghostsinthelab.apps.guilelessbopomofo.GuilelessBopomofoService;

/**
 * Special keys get their own handler; every other key is handled in handleKeyEvent.
 */
public final class PhysicalKeyHandler implements KeyHandler {
    public final GuilelessBopomofoService service;
    /**
     * Keeps the state of the keys in SPECIAL_KEY_CODES across their down, up and long-press calls.
     */
    public final KeyLongPressHandler shiftKeys = new KeyLongPressHandler();

    public PhysicalKeyHandler(GuilelessBopomofoService service) {
        this.service = service;
    }

    /**
     * handleKeyEvent ignores the service argument and uses the field given at construction.
     */
    @Override
    public final boolean onKeyDown(GuilelessBopomofoService service, int keyCode, KeyEvent event) {
        if (KeyLongPressHandler.SPECIAL_KEY_CODES.contains(keyCode)) {
            return shiftKeys.onKeyDown(service, keyCode, event);
        }
        return handleKeyEvent(event);
    }

    /**
     * Only releases of special keys can be consumed; every other release returns false and reaches
     * the editor, even when its press was handled here.
     */
    @Override
    public final boolean onKeyUp(GuilelessBopomofoService service, int keyCode, KeyEvent event) {
        if (KeyLongPressHandler.SPECIAL_KEY_CODES.contains(keyCode)) {
            return shiftKeys.onKeyUp(service, keyCode, event);
        }
        return false;
    }

    /**
     * Every long press goes to shiftKeys, whatever the key.
     */
    @Override
    public final boolean onKeyLongPress(GuilelessBopomofoService service, int keyCode) {
        return shiftKeys.onKeyLongPress(service, keyCode);
    }

    /** Returns true when the key was used here, false when it belongs to the editor. */
    public final boolean handleKeyEvent(KeyEvent event) {
        // With no engine connection, every key is left to the editor.
        if (!GuilelessBopomofoService.isChewingConnected()) {
            return false;
        }
        Chewing chewing = ChewingHolder.chewing;
        // Read once before the switch; each editing key acts only while composing, otherwise it
        // returns false so the editor edits the committed text itself.
        boolean composing = GuilelessBopomofoService.isComposing();
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_SPACE:
                // Shift+Space toggles the shape even when nothing is being composed.
                if (event.isShiftPressed()) {
                    service.dispatch(ToggleShape.INSTANCE);
                    return true;
                }
                if (!composing) {
                    return false;
                }
                ChewingActions.space(service);
                return true;
            case KeyEvent.KEYCODE_ENTER:
                if (!composing) {
                    return false;
                }
                ChewingActions.enter(service, CommitMode.DEFAULT);
                return true;
            case KeyEvent.KEYCODE_DEL:
                if (!composing) {
                    return false;
                }
                ChewingActions.backspace(service);
                return true;
            case KeyEvent.KEYCODE_ESCAPE:
                if (!composing) {
                    return false;
                }
                // The engine's buffer is cleared first, so the buffer refresh and the closed
                // candidate list reflect the emptied state.
                chewing.handleEsc(chewing.context);
                service.dispatch(BufferUpdated.INSTANCE);
                service.dispatch(CandidatesClose.INSTANCE);
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (!composing) {
                    return false;
                }
                // The engine has moved its cursor before ArrowPressed is dispatched with the
                // direction.
                boolean left = event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT;
                if (left) {
                    chewing.handleLeft(chewing.context);
                } else {
                    chewing.handleRight(chewing.context);
                }
                service.dispatch(new ArrowPressed(left ? Direction.LEFT : Direction.RIGHT));
                return true;
            case KeyEvent.KEYCODE_MOVE_HOME:
            case KeyEvent.KEYCODE_MOVE_END:
                if (!composing) {
                    return false;
                }
                // Home and End make no engine call here; only the service event carries them.
                service.dispatch(event.getKeyCode() == KeyEvent.KEYCODE_MOVE_HOME ? CursorHome.INSTANCE : CursorEnd.INSTANCE);
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (!composing) {
                    return false;
                }
                // opens the candidates of the phrase at the cursor
                CandidateMode.reset();
                service.dispatch(new SwitchMode(KeyboardMode.CANDIDATES));
                return true;
            default:
                // getUnicodeChar returns 0 for keys that type no character, and those go to the
                // editor.
                int unicodeChar = event.getUnicodeChar();
                if (unicodeChar == 0) {
                    return false;
                }
                chewing.handleDefault((char) unicodeChar, chewing.context);
                // The keystroke has already been fed to handleDefault, so this check reads the
                // engine's verdict on that same key.
                if (chewing.keystrokeCheckIgnore(chewing.context) == 1) {
                    return false;
                }
                service.dispatch(BufferUpdated.INSTANCE);
                // A keystroke that leaves the engine idle while the candidate list is open also
                // closes the list.
                if (service.keyboardState.currentMode() == KeyboardMode.CANDIDATES && ChewingStatus.isIdle()) {
                    service.dispatch(CandidatesClose.INSTANCE);
                }
                return true;
        }
    }
}
