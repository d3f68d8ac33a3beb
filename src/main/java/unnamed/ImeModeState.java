/*
 * Defines eight shared key actions, one per mode code from 0 to 7, and answers each KeyAction
 * callback by switching on that code. Callbacks turn gestures into service events or Chewing
 * edits. While the service reports composing, input goes to ChewingActions or the Chewing engine;
 * otherwise a raw key or enter event goes to the service. Codes 0 to 6 have their own cases, and
 * code 7 or any other byte falls to the default branches. The static lastClickTime is shared by
 * all instances and is read and written only by the mode 1 throttle in onPress.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import java.util.List;

import org.ghostsinthelab.apps.guilelessbopomofo.Chewing;
import org.ghostsinthelab.apps.guilelessbopomofo.GuilelessBopomofoService;

public final class ImeModeState implements KeyAction {

    /**
     * Holds the elapsedRealtime millisecond time of the last mode 1 press that got haptic
     * feedback. Because it is static, every instance shares one value.
     */
    public static long lastClickTime;
    /**
     * Selects each callback's branch. The constants below use 0 to 7; an instance built with any
     * other byte gets the default branches.
     */
    public final byte modeCode;
    public static final ImeModeState DEFAULT = new ImeModeState((byte) 0);
    public static final ImeModeState SHIFT_TOGGLE = new ImeModeState((byte) 1);
    public static final ImeModeState BOPOMOFO_MODE = new ImeModeState((byte) 2);
    public static final ImeModeState DOUBLE_TOUCH = new ImeModeState((byte) 3);
    public static final ImeModeState TAP_SYMBOLS = new ImeModeState((byte) 4);
    public static final ImeModeState CHI_ENG_TOGGLE = new ImeModeState((byte) 5);
    public static final ImeModeState LIGHT_PANEL = new ImeModeState((byte) 6);
    public static final ImeModeState SYMBOL_MENU = new ImeModeState((byte) 7);

    public ImeModeState(byte modeCode) {
        this.modeCode = modeCode;
    }

    @Override
    public final boolean isLocked() {
        // Only mode 1 reports locked.
        switch (this.modeCode) {
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean shouldShowIndicator() {
        // Every mode, including unknown codes, returns false.
        switch (this.modeCode) {
            default:
                return false;
        }
    }

    @Override
    public final boolean isHoldable() {
        // Only modes 0 and 3 are holdable; mode 7 and unknown codes are not.
        switch (this.modeCode) {
            case 0:
            case 3:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isSwitchingMode() {
        switch (this.modeCode) {
            case 3:
            case 5:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void drawIcon(Context context, int value) {
        // Every branch makes the same default call, so the mode does not change what is drawn.
        switch (this.modeCode) {
            case 0:
                KeyActionDefaults.drawIcon(this, context, value);
                break;
            case 1:
                KeyActionDefaults.drawIcon(this, context, value);
                break;
            case 2:
                KeyActionDefaults.drawIcon(this, context, value);
                break;
            case 3:
                KeyActionDefaults.drawIcon(this, context, value);
                break;
            case 4:
                KeyActionDefaults.drawIcon(this, context, value);
                break;
            case 5:
                KeyActionDefaults.drawIcon(this, context, value);
                break;
            case 6:
                KeyActionDefaults.drawIcon(this, context, value);
                break;
            default:
                KeyActionDefaults.drawIcon(this, context, value);
        }

    }

    @Override
    public final void onEnter(GuilelessBopomofoService service) {
        switch (this.modeCode) {
            case 0:
                // Mode 0 sends the mode-switch event before the layout refresh.
                service.handleEvent(ToggleChiEng.INSTANCE);
                service.handleEvent(SuggestionsRefresh.INSTANCE);
                break;
            case 1:
                // While composing, the Chewing buffer handles the deletion; otherwise KEYCODE_DEL
                // goes to the service. onRepeat runs this same branch on each repeat.
                if (GuilelessBopomofoService.isComposing()) {
                    ChewingActions.backspace(service);
                } else {
                    service.handleEvent(new SendKey(KeyEvent.KEYCODE_DEL));
                }
                break;
            case 2:
                if (GuilelessBopomofoService.isComposing()) {
                    List items = ChewingActions.items;
                    // Commits the composing buffer with the default commit mode. With nothing
                    // composing, an enter event is sent instead.
                    ChewingActions.enter(service, CommitMode.DEFAULT);
                } else {
                    service.handleEvent(new EnterPressed(true));
                }
                break;
            case 3:
                // The preference, read with a default of false, decides which gesture switches the
                // input method. When it is off, a single tap switches here; when it is on, only
                // onDoubleTap switches. A tap therefore never triggers both.
                if (!PreferenceManager.getDefaultSharedPreferences(service).getBoolean("user_enable_double_touch_ime_switch", false)) {
                    service.handleEvent(SwitchIme.INSTANCE);
                }
                break;
            case 4:
                service.handleEvent(ToggleShape.INSTANCE);
                break;
            case 5:
                if (GuilelessBopomofoService.isComposing()) {
                    List items = ChewingActions.items;
                    Chewing chewing = ChewingHolder.chewing;
                    // Mode 5 acts only while composing, and the engine's chi-eng mode picks which
                    // character is fed to it.
                    int chiEngMode = chewing.getChiEngMode(chewing.context);
                    long chewingContext = chewing.context;
                    if (chiEngMode == 1) {
                        // Easy symbol input is set to 1 only around the '<' key, so the engine
                        // handles '<' with it on. It is then set back to 0, so it stays off
                        // afterwards.
                        chewing.setEasySymbolInput(1, chewingContext);
                        chewing.handleDefault('<', chewing.context);
                        chewing.setEasySymbolInput(0, chewing.context);
                    } else {
                        chewing.handleDefault(',', chewingContext);
                    }
                    // Tells the service that the engine buffer changed.
                    service.handleEvent(BufferUpdated.INSTANCE);
                }
                break;
            case 6:
                if (GuilelessBopomofoService.isComposing()) {
                    // While composing, the space goes to Chewing; otherwise KEYCODE_SPACE goes to
                    // the service.
                    ChewingActions.space(service);
                } else {
                    service.handleEvent(new SendKey(KeyEvent.KEYCODE_SPACE));
                }
                break;
            default:
                // Mode 7 and any unknown code switch the layout to symbols.
                service.handleEvent(new SwitchMode(KeyboardMode.SYMBOLS));
        }

    }

    @Override
    public final void onSwipe(GuilelessBopomofoService service) {
        switch (this.modeCode) {
            case 3:
                // A swipe on mode 3 switches the input method whatever the double-touch preference
                // says, after a normal haptic.
                KeyActionDefaults.performHaptic(this, service, HapticStrength.NORMAL);
                service.handleEvent(SwitchIme.INSTANCE);
                return;
            default:
                KeyActionDefaults.onSwipe(this, service);
        }
    }

    @Override
    public final void onPress(GuilelessBopomofoService service) {
        byte mode = this.modeCode;
        switch (mode) {
            case 1:
                // Throttle feedback while the key repeats
                long now = SystemClock.elapsedRealtime();
                // Mode 1 presses less than 100 ms after the last felt press get no haptic and
                // leave lastClickTime unchanged. Example: with the last felt press at 1000, a
                // press at 1050 returns early; a press at 1120 passes and stores 1120.
                if (now - lastClickTime < (long) 100) {
                    return;
                }

                lastClickTime = now;
        }

        HapticStrength strength;
        // Mode 6 gets light feedback; all other modes get normal feedback.
        if (mode == 6) {
            strength = HapticStrength.LIGHT;
        } else {
            strength = HapticStrength.NORMAL;
        }

        KeyActionDefaults.performHaptic(this, service, strength);
    }

    @Override
    public final void onRelease(GuilelessBopomofoService service) {
        switch (this.modeCode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                // Releasing mode 3 gives strong feedback and requests the input-method picker
                // event.
                KeyActionDefaults.performHaptic(this, service, HapticStrength.STRONG);
                service.handleEvent(ShowImePicker.INSTANCE);
                return;
            case 4:
                return;
            case 5:
                // The icon is redrawn on every mode 5 release. The candidates open and the layout
                // changes only while composing.
                drawIcon(service, 100);
                if (GuilelessBopomofoService.isComposing()) {
                    CandidateMode.reset();
                    service.handleEvent(new SwitchMode(KeyboardMode.CANDIDATES));
                }
                return;
            case 6:
                return;
            default:
        }
    }

    @Override
    public final void onRepeat(GuilelessBopomofoService service) {
        switch (this.modeCode) {
            case 1:
                // Only mode 1 acts on repeats, using the same deletion logic as its onEnter.
                if (GuilelessBopomofoService.isComposing()) {
                    ChewingActions.backspace(service);
                } else {
                    service.handleEvent(new SendKey(KeyEvent.KEYCODE_DEL));
                }
                return;
            default:
        }
    }

    @Override
    public final void onDoubleTap(GuilelessBopomofoService service) {
        switch (this.modeCode) {
            case 0:
            case 1:
            case 2:
                return;
            case 3:
                // This mirrors onEnter mode 3: a double tap switches only when the preference is
                // true.
                if (PreferenceManager.getDefaultSharedPreferences(service).getBoolean("user_enable_double_touch_ime_switch", false)) {
                    service.handleEvent(SwitchIme.INSTANCE);
                }

                return;
            case 4:
            case 5:
            case 6:
            default:
        }
    }

    @Override
    public final void onDrag(GuilelessBopomofoService service, GestureEvent event) {
        switch (this.modeCode) {
            // Every mode uses the same default drag handling.
            case 0:
                KeyActionDefaults.onDrag(service, event);
                return;
            case 1:
                KeyActionDefaults.onDrag(service, event);
                return;
            case 2:
                KeyActionDefaults.onDrag(service, event);
                return;
            case 3:
                KeyActionDefaults.onDrag(service, event);
                return;
            case 4:
                KeyActionDefaults.onDrag(service, event);
                return;
            case 5:
                KeyActionDefaults.onDrag(service, event);
                return;
            case 6:
                KeyActionDefaults.onDrag(service, event);
                return;
            default:
                KeyActionDefaults.onDrag(service, event);
        }
    }

    private final void onStart(GuilelessBopomofoService service) {
    }

    private final void onStop(GuilelessBopomofoService service) {
    }

    private final void onSwitch(GuilelessBopomofoService service) {
    }

    private final void onCandidateUpdate(GuilelessBopomofoService service) {
    }

    private final void onReset(GuilelessBopomofoService service) {
    }

    private final void onClose(GuilelessBopomofoService service) {
    }

    private final void onSymbols(GuilelessBopomofoService service) {
    }
}
