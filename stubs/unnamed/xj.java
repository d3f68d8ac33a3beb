/*
 * Stand-in for an obfuscated facade of Compose UI helpers: I is a key event's type (2 down, 1 up,
 * 0 other) and V Compose's rememberComposableLambda.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function2;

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

    /** rememberComposableLambda: the lambda itself. */
    public static Function2 V(int key, Function2 block, Composer composer) {
        return block;
    }
}
