/*
 * The answers that every KeyAction shares: the vibration of a touched key, and no icon, swipe or
 * drag handling of its own.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;

import org.ghostsinthelab.apps.guilelessbopomofo.GuilelessBopomofoService;

public final class KeyActionDefaults {
    private KeyActionDefaults() {
    }

    public static void drawIcon(KeyAction action, Context context, int value) {
    }

    /**
     * Vibrates for user_haptic_feedback_strength milliseconds (0 turns it off), scaled by the
     * key's strength unless same_haptic_feedback_to_function_buttons gives function keys the same.
     */
    public static void performHaptic(KeyAction action, GuilelessBopomofoService service, HapticStrength strength) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(service);
        int length = prefs.getInt("user_haptic_feedback_strength", 50);
        if (!prefs.getBoolean("same_haptic_feedback_to_function_buttons", false)) {
            length = length * strength.percent / 100;
        }
        Vibrator vibrator = service.getSystemService(Vibrator.class);
        if (length > 0 && vibrator != null) {
            vibrator.vibrate(VibrationEffect.createOneShot(length, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    public static void onSwipe(KeyAction action, GuilelessBopomofoService service) {
    }

    public static void onDrag(GuilelessBopomofoService service, GestureEvent event) {
    }
}
