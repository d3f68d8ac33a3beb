/*
 * A service event that carries no data and is shared through INSTANCE.
 */
package unnamed;

public final class ToggleChiEng implements ServiceEvent {
    public static final ToggleChiEng INSTANCE = new ToggleChiEng();
}
