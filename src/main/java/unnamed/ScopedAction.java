/*
 * Defines a single-method callback that takes an ActionScope and one argument and returns a
 * result.
 */
package unnamed;

public interface ScopedAction {
    Object apply(ActionScope actionScope, Object obj);
}
