/*
 * Stand-in for Jetpack Compose runtime's RememberObserver: a remembered value that is told when it
 * enters the composition and when it leaves it, after the pass that made the change.
 */
package unnamed;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
