/*
 * Provides one event sink whose behaviour is picked by kind, acting on a shared SelectionOwner. It
 * can run a callback on the thread of the owner view's handler, invalidate the action mode or only
 * its content rect, or dispatch on the owner's scope and return a cleanup object.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

public final class ActionModeInvalidator implements EventSink {
    public final byte kind;
    public final SelectionOwner owner;

    public ActionModeInvalidator(SelectionOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        kotlin.Unit value = kotlin.Unit.INSTANCE;
        SelectionOwner owner = this.owner;
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function0 command = (kotlin.jvm.functions.Function0) p1;

                View view = owner.view;
                Handler currentHandler = view.getHandler();
                // The command runs at once when the calling thread's looper is the view handler's
                // looper. The comparison also matches when the view has no handler and the calling
                // thread has no looper, because both sides are then null.
                if (((currentHandler != null) ? currentHandler.getLooper() : null) == Looper.myLooper()) {
                    command.invoke();
                } else {
                    Handler handler = view.getHandler();
                    // With no handler, the command is neither run nor posted.
                    if (handler != null) {
                        handler.post(new InvalidateRunnable(command, (byte) 1));
                    }
                }

                return value;
            }
            case 1: {
                ActionMode mode = owner.actionMode;
                // When no action mode is showing, nothing happens.
                if (mode != null) {
                    mode.invalidate();
                }
                return value;
            }
            case 2: {
                ActionMode mode = owner.actionMode;
                if (mode != null) {
                    mode.invalidateContentRect();
                }
                return value;
            }
            default: {
                EffectScope event = (EffectScope) p1;
                // The event argument is only cast. The owner's scope is told to dispatch, and the
                // returned object is bound to the same owner.
                owner.scope.onDispatch();
                return new ActionModeCleanup(owner, (byte) 3);
            }
        }
    }
}
