/*
 * Stand-in for Jetpack Compose runtime's composition local: a key whose value a composer reads
 * from the locals that an enclosing provider gave, or from its default factory when none did.
 * kind is the factory's lambda id.
 */
package unnamed;

public class StaticLocal {
    private final b50 defaultFactory;
    public final byte kind;

    public StaticLocal(b50 defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
        this.kind = kind;
    }

    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    public final Object defaultValue() {
        return defaultFactory.a();
    }
}
