/* Stand-in for a Compose function type that supplies a value. */
package unnamed;

public interface ValueSupplier {
    Object get();
}
