/*
 * One shared service event with no data.
 */
package unnamed;

public final class HideRequested implements ServiceEvent {
    public static final HideRequested INSTANCE = new HideRequested();
}
