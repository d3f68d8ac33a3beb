/*
 * Pointer-input handler that holds gesture state, keyboard state, two service references and two
 * observables. Each invocation hands all six to a new GestureLoop that runs through
 * UiHelpers.awaitGestures.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import org.ghostsinthelab.apps.guilelessbopomofo.GuilelessBopomofoService;

public final class GestureInputHandler implements PointerInputEventHandler {
    public final GestureContext gestureState;
    public final KeyboardState keyHandler;
    public final GuilelessBopomofoService primaryService;
    public final GuilelessBopomofoService secondaryService;
    public final ObservableValue eventScope;
    public final ObservableValue eventChannel;

    public GestureInputHandler(GestureContext gestureState, KeyboardState keyHandler, GuilelessBopomofoService primaryService, GuilelessBopomofoService secondaryService, ObservableValue eventScope, ObservableValue eventChannel) {
        this.gestureState = gestureState;
        this.keyHandler = keyHandler;
        this.primaryService = primaryService;
        this.secondaryService = secondaryService;
        this.eventScope = eventScope;
        this.eventChannel = eventChannel;
    }

    @Override
    public final Object invoke(DictionaryDao scope, ResumeHandle continuation) {
        // A new GestureLoop is built from the same six fields on every call. The continuation is
        // passed along, and whatever awaitGestures returns goes straight back to the caller.
        return UiHelpers.awaitGestures(scope, new GestureLoop(this.gestureState, this.keyHandler, this.primaryService, this.secondaryService, this.eventScope, this.eventChannel, null), continuation);
    }
}
