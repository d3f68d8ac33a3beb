/*
 * Stand-in for Jetpack Compose runtime's composition local: a key whose value a composer reads
 * from the locals that an enclosing provider gave, or from its default factory when none did.
 * kind is the factory's lambda id.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class StaticLocal {
    private final Function0 defaultFactory;
    public final byte kind;

    public StaticLocal(Function0 defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
        this.kind = kind;
    }

    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    public final Object defaultValue() {
        return defaultFactory.invoke();
    }
}
