/* Stand-in for the scope that a Compose scoped action runs in. */
package unnamed;

public interface ActionScope {
}
