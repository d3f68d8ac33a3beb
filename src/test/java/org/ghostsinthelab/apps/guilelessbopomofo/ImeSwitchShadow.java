package org.ghostsinthelab.apps.guilelessbopomofo;

import android.inputmethodservice.InputMethodService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The system's part in an input-method switch: it counts the service's requests for the next input method. */
@Implements(InputMethodService.class)
public class ImeSwitchShadow {
    public static int switches;

    @Implementation
    protected boolean switchToNextInputMethod(boolean onlyCurrentIme) {
        switches++;
        return true;
    }
}
