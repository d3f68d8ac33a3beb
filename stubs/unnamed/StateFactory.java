/*
 * Stand-in for Jetpack Compose runtime's state factories (mutableStateOf, mutableIntStateOf,
 * rememberUpdatedState), whose states are ObservableValues.
 */
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static ObservableValue mutableStateOf(Object initial) {
        return new ObservableValue(initial);
    }

    /** rememberUpdatedState: a remembered state that takes the value of each pass. */
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerConstants.EMPTY) {
            state = mutableStateOf(value);
            composer.updateRememberedValue(state);
        }
        ((MutableState) state).setValue(value);
        return (MutableState) state;
    }

    public static MutableIntState mutableIntStateOf(int initial) {
        ObservableValue state = new ObservableValue(initial);
        return new MutableIntState() {
            @Override
            public int getIntValue() {
                return (Integer) state.getValue();
            }

            @Override
            public void setIntValue(int newValue) {
                state.setValue(newValue);
            }
        };
    }
}
