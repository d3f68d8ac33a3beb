/*
 * A service event that carries no data and is shared through INSTANCE.
 */
package unnamed;

public final class ShowImePicker implements ServiceEvent {
    public static final ShowImePicker INSTANCE = new ShowImePicker();
}
