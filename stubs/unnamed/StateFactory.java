/*
 * Stand-in for Jetpack Compose runtime's state factories (mutableStateOf, mutableIntStateOf). A
 * state keeps its value in a ValueSnapshot record, records the restart scopes that read it while
 * a composer runs, and invalidates them when a different value is written.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;

public final class StateFactory {
    private StateFactory() {
    }

    public static MutableState mutableStateOf(Object initial) {
        return new ObservedState(initial);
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
        ObservedState state = new ObservedState(initial);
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

    static final class ObservedState implements MutableState {
        private final ValueSnapshot record;
        private final LinkedHashSet<RecomposeScope> readers = new LinkedHashSet<>();

        ObservedState(Object initial) {
            record = new ValueSnapshot(0, initial);
        }

        @Override
        public Object getValue() {
            Composer composer = Composer.current;
            RecomposeScope scope = composer == null ? null : composer.currentScope();
            if (scope != null) {
                readers.add(scope);
            }
            return record.value;
        }

        @Override
        public void setValue(Object newValue) {
            if (Objects.equals(record.value, newValue)) {
                return;
            }
            record.value = newValue;
            for (RecomposeScope scope : readers) {
                scope.invalidate();
            }
            readers.clear();
        }
    }
}
