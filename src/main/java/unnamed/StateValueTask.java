/*
 * Performs one read or write on a shared MutableState holder, chosen by a mode byte. It returns the value
 * read, or the unit value after a write. Reads may check for null, cast the stored value, or call
 * a stored Function0. Writes store a boolean, a fresh RefreshSignal, the unit value, or one of two
 * option singletons.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;

public final class StateValueTask implements Function0 {
    public final byte mode;
    public final MutableState state;

    public StateValueTask(MutableState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result = null;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (mode) {
            // Modes 0, 1 and 10 share this body. A null value is reported and a
            // NoSuchElementException is thrown.
            case 0: {
                RequiredNode value = (RequiredNode) mutableState.getValue();
                if (value != null) {
                    result = value;
                } else {
                    ErrorReporter.report("Required value was null.");
                    throw new NoSuchElementException();
                }
                return result;
            }
            case 1: {
                RequiredNode value = (RequiredNode) mutableState.getValue();
                if (value != null) {
                    result = value;
                } else {
                    ErrorReporter.report("Required value was null.");
                    throw new NoSuchElementException();
                }
                return result;
            }
            case 2:
                // Only this mode tolerates a null holder, returning null instead of throwing.
                List list = mutableState != null ? (List) mutableState.getValue() : null;
                return list;
            case 3:
                Boolean bool = (Boolean) mutableState.getValue();
                // Unboxing makes a null stored value fail here with a NullPointerException.
                bool.booleanValue();
                return bool;
            case 4:
                mutableState.setValue(unitValue);
                return unitValue;
            case 5:
                RefreshSignal refreshSignal = (RefreshSignal) mutableState.getValue();
                // getClass throws if the current value is null, so the replacement happens only
                // when a signal was already stored.
                refreshSignal.getClass();
                mutableState.setValue(new RefreshSignal());
                return unitValue;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 7:
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            case 8:
                // The stored Function0 is invoked and its result is cast, so a result that is not a
                // ContentLayout throws ClassCastException.
                return (ContentLayout) ((Function0) mutableState.getValue()).invoke();
            case 9:
                return new ContentCallback((EventSink) mutableState.getValue());
            case 10: {
                RequiredNode value = (RequiredNode) mutableState.getValue();
                if (value != null) {
                    result = value;
                } else {
                    ErrorReporter.report("Required value was null.");
                    throw new NoSuchElementException();
                }
                return result;
            }
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 12:
                mutableState.setValue(PrimaryOption.INSTANCE);
                return unitValue;
            // Every mode from 13 upward, and any negative byte, lands here.
            default:
                mutableState.setValue(SecondaryOption.INSTANCE);
                return unitValue;
        }
    }
}
