/*
 * A character key: the name of the Android key code that it types (such as KEYCODE_Q) and the
 * drawable that shows its Bopomofo. It is its own KeyAction: a touch vibrates, and a tap sends the
 * key by its name to the service, as a physical key of that code.
 */
package unnamed;

import android.content.Context;

import org.ghostsinthelab.apps.guilelessbopomofo.GuilelessBopomofoService;

public final class KeyCodeSpec implements KeySpec, KeyAction {
    public final String keyCode;
    public final int drawable;

    public KeyCodeSpec(String keyCode, int drawable) {
        this.keyCode = keyCode;
        this.drawable = drawable;
    }

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public boolean shouldShowIndicator() {
        return false;
    }

    @Override
    public boolean isHoldable() {
        return false;
    }

    @Override
    public boolean isSwitchingMode() {
        return false;
    }

    @Override
    public void drawIcon(Context context, int value) {
        KeyActionDefaults.drawIcon(this, context, value);
    }

    @Override
    public void onEnter(GuilelessBopomofoService service) {
        service.dispatch(new KeyByName(keyCode));
    }

    @Override
    public void onSwipe(GuilelessBopomofoService service) {
        KeyActionDefaults.onSwipe(this, service);
    }

    @Override
    public void onPress(GuilelessBopomofoService service) {
        KeyActionDefaults.performHaptic(this, service, HapticStrength.NORMAL);
    }

    @Override
    public void onRelease(GuilelessBopomofoService service) {
    }

    @Override
    public void onRepeat(GuilelessBopomofoService service) {
    }

    @Override
    public void onDoubleTap(GuilelessBopomofoService service) {
    }

    @Override
    public void onDrag(GuilelessBopomofoService service, GestureEvent event) {
        KeyActionDefaults.onDrag(service, event);
    }
}
