/*
 * One gesture on a key, as UiHelpers.awaitGestures runs it for each: a touch down gives the key's
 * onPress; held past the long-press time, onRepeat at each repeat until it is lifted; a sideways
 * move past the touch slop, onSwipe, and each move onDrag. Lifted after neither, it is a tap: onEnter,
 * and onDoubleTap too when it came within the double-tap time of the key's last tap. Every gesture
 * ends with onRelease. The key's action is read from its state at each gesture, and the time of its
 * last tap is kept in the other state across gestures.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.ghostsinthelab.apps.guilelessbopomofo.GuilelessBopomofoService;

public final class GestureLoop implements EventSink {
    public final GestureContext timing;
    public final GuilelessBopomofoService service;
    public final ObservableValue action;
    public final ObservableValue lastTap;

    /** The keyboard state, the second service and the continuation are not read: touches come from the scope. */
    public GestureLoop(GestureContext timing, KeyboardState state, GuilelessBopomofoService service,
            GuilelessBopomofoService sameService, ObservableValue action, ObservableValue lastTap, Continuation completion) {
        this.timing = timing;
        this.service = service;
        this.action = action;
        this.lastTap = lastTap;
    }

    @Override
    public Object invoke(Object scopeArg) {
        DictionaryDao scope = (DictionaryDao) scopeArg;
        Touch down = scope.awaitTouch(Long.MAX_VALUE);
        if (down.type != Touch.DOWN) {
            return Unit.INSTANCE;
        }
        KeyAction key = (KeyAction) action.getValue();
        key.onPress(service);
        long repeatAt = down.time + timing.longPressTimeout;
        boolean held = false;
        boolean swiped = false;
        Touch touch;
        while (true) {
            touch = scope.awaitTouch(repeatAt);
            if (touch == null) {
                held = true;
                key.onRepeat(service);
                repeatAt += timing.repeatDelay;
            } else if (touch.type == Touch.MOVE) {
                if (!swiped && Math.abs(touch.x - down.x) > timing.touchSlop) {
                    swiped = true;
                    key.onSwipe(service);
                }
                key.onDrag(service, new GestureEvent());
            } else {
                break;
            }
        }
        if (!held && !swiped) {
            key.onEnter(service);
            Long previous = (Long) lastTap.getValue();
            if (previous != null && down.time - previous <= timing.doubleTapTimeout) {
                key.onDoubleTap(service);
                lastTap.setValue(null);
            } else {
                lastTap.setValue(touch.time);
            }
        }
        key.onRelease(service);
        return Unit.INSTANCE;
    }
}
