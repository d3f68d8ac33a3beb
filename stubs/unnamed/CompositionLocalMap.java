/*
 * Stand-in for Jetpack Compose runtime's composition-local map: the values that the providers
 * around a group gave, by local. Each provider makes a new map; an existing one never changes.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CompositionLocalMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new LinkedHashMap<>());

    private final Map<Object, Object> values;

    private CompositionLocalMap(Map<Object, Object> values) {
        this.values = values;
    }

    public boolean contains(Object local) {
        return values.containsKey(local);
    }

    public Object get(Object local) {
        return values.get(local);
    }

    public CompositionLocalMap plus(Object local, Object value) {
        Map<Object, Object> next = new LinkedHashMap<>(values);
        next.put(local, value);
        return new CompositionLocalMap(next);
    }

    @Override
    public String toString() {
        return "CompositionLocalMap" + values;
    }
}
