/*
 * Stand-in for Jetpack Compose runtime's composition local: a key whose value a composer reads
 * from the locals that an enclosing provider gave, or from its default when none did.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class CompositionLocal {
    private final Function0 defaultFactory;

    public CompositionLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public final Object defaultValue() {
        return defaultFactory.invoke();
    }
}
