/*
 * A service event that carries no data and is shared through INSTANCE.
 */
package unnamed;

public final class SwitchIme implements ServiceEvent {
    public static final SwitchIme INSTANCE = new SwitchIme();
}
