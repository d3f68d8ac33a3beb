/*
 * Stand-in for an obfuscated facade of Compose UI and AndroidX helpers: I is a key event's type
 * (2 down, 1 up, 0 other) and G the default shared preferences of a context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

public final class xj {
    private xj() {
    }

    public static int I(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    public static SharedPreferences G(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
