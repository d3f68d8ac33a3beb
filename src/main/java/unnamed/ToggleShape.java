/*
 * A service event that carries no data and is shared through INSTANCE.
 */
package unnamed;

public final class ToggleShape implements ServiceEvent {
    public static final ToggleShape INSTANCE = new ToggleShape();
}
