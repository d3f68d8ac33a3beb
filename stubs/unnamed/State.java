/* Stand-in for Jetpack Compose runtime's State: a value that a composition reads. */
package unnamed;

public interface State {
    Object getValue();
}
