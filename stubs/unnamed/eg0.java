/* Stand-in for Compose UI's key event wrapper (obfuscated eg0): a is the Android key event. */
package unnamed;

import android.view.KeyEvent;

public final class eg0 {
    public final KeyEvent a;

    public eg0(KeyEvent a) {
        this.a = a;
    }
}
