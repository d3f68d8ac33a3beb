/*
 * Moves on to the next input method; false lets the switch leave this one.
 */
package unnamed;

import android.inputmethodservice.InputMethodService;

public final class ImeCompat {
    private ImeCompat() {
    }

    public static void switchToNextIme(InputMethodService service) {
        service.switchToNextInputMethod(false);
    }
}
