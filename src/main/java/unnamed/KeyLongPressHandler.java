/*
 * Follows one key press from onKeyDown to onKeyUp, and on release dispatches ToggleChiEng.INSTANCE
 * only for a short press that nothing cancelled. A long press of the right Shift key while
 * ChewingHolder.chewing reports mode 1 dispatches SwitchMode(CANDIDATES) instead. pendingKeyCode
 * and pendingCanceled are shared between the calls. onKeyDown sets them, and onKeyUp always clears
 * them, so a toggle needs a matching down before its up.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.ghostsinthelab.apps.guilelessbopomofo.Chewing;
import org.ghostsinthelab.apps.guilelessbopomofo.GuilelessBopomofoService;

public final class KeyLongPressHandler implements KeyHandler {
    public static final Set SPECIAL_KEY_CODES = SetsKt.setOf(new Integer[] { KeyEvent.KEYCODE_SHIFT_LEFT, KeyEvent.KEYCODE_SHIFT_RIGHT });
    public Integer pendingKeyCode;
    public boolean pendingCanceled;

    @Override
    public final boolean onKeyDown(GuilelessBopomofoService service, int keyCode, KeyEvent event) {
        if (event != null) {
            event.startTracking();
            // On the first down event, cancellation is cleared first. The press is then cancelled
            // again if a different key is still pending, or if modifiers remain after masking.
            if (event.getRepeatCount() == 0) {
                this.pendingCanceled = false;
                Integer pending = this.pendingKeyCode;
                if (pending != null && pending != keyCode) {
                    this.pendingCanceled = true;
                }
                int metaState = event.getMetaState();
                // Shift alone does not count as a modifier
                int masked = metaState & ~KeyEvent.META_SHIFT_MASK;
                boolean hasNoModifiers = KeyEvent.metaStateHasNoModifiers(masked);
                if (!hasNoModifiers) {
                    this.pendingCanceled = true;
                }
                this.pendingKeyCode = keyCode;
            } else {
                // A repeated down of the pending key means it is being held, which cancels the
                // short press.
                Integer pending = this.pendingKeyCode;
                if (pending != null && pending == keyCode) {
                    this.pendingCanceled = true;
                }
            }
        } else {
            // Without an event, no new key is tracked, and a pending press of the same key is
            // cancelled.
            Integer pending = this.pendingKeyCode;
            if (pending != null && pending == keyCode) {
                this.pendingCanceled = true;
            }
        }
        // Returns true only for the right Shift key, the same as onKeyUp.
        return keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT;
    }

    @Override
    public final boolean onKeyUp(GuilelessBopomofoService service, int keyCode, KeyEvent event) {
        Integer pending = this.pendingKeyCode;
        // only a short, uncancelled press of the tracked key without modifiers other than Shift toggles
        boolean emitToggle = pending != null && keyCode == pending.intValue() && !this.pendingCanceled
                && event != null && !event.isCanceled()
                && KeyEvent.metaStateHasNoModifiers(event.getMetaState() & ~KeyEvent.META_SHIFT_MASK)
                && event.getEventTime() - event.getDownTime()
                        < Math.min(300L, ViewConfiguration.getLongPressTimeout());
        // State is cleared before dispatch whether or not the toggle fires. For example, with a
        // 400 ms long-press timeout the limit is 300 ms, so down at 1000 and up at 1250 can toggle
        // but up at 1300 cannot.
        this.pendingKeyCode = null;
        this.pendingCanceled = false;
        if (emitToggle) {
            service.dispatch(ToggleChiEng.INSTANCE);
        }
        return keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT;
    }

    @Override
    public final boolean onKeyLongPress(GuilelessBopomofoService service, int keyCode) {
        // Other keys are not handled on long press. For the right Shift key, CandidateMode.reset runs and
        // SwitchMode(CANDIDATES) is dispatched only when getChiEngMode returns 1, and only then is
        // true returned.
        if (keyCode != KeyEvent.KEYCODE_SHIFT_RIGHT) return false;
        Chewing chewing = ChewingHolder.chewing;
        boolean isChinese = chewing.getChiEngMode(chewing.context) == 1;
        if (isChinese) {
            CandidateMode.reset();
            SwitchMode action = new SwitchMode(KeyboardMode.CANDIDATES);
            service.dispatch(action);
            return true;
        }
        return false;
    }
}
