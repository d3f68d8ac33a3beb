/*
 * The touch timings of the keyboard, from the system's view configuration: how long a key is held
 * before it repeats (the long-press time), how often it then repeats, how soon a second tap makes a
 * double tap, and how far a touch moves before it is a swipe.
 */
package unnamed;

import android.content.Context;
import android.view.ViewConfiguration;

public final class GestureContext {
    public final long longPressTimeout;
    public final long repeatDelay;
    public final long doubleTapTimeout;
    public final float touchSlop;

    public GestureContext(Context context) {
        longPressTimeout = ViewConfiguration.getLongPressTimeout();
        repeatDelay = ViewConfiguration.getKeyRepeatDelay();
        doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
}
