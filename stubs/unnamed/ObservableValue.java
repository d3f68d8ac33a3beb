/*
 * Stand-in for Jetpack Compose runtime's snapshot state, as mutableStateOf makes it: it keeps its
 * value in a ValueSnapshot record, records the restart scopes that read it while a composer runs,
 * and invalidates them when a different value is written.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;

public final class ObservableValue extends MutableState {
    private final ValueSnapshot record;
    private final LinkedHashSet<RecomposeScope> readers = new LinkedHashSet<>();

    ObservableValue(Object initial) {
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
