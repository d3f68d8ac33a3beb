/*
 * One shared service event with no data.
 */
package unnamed;

public final class CursorHome implements ServiceEvent {
    public static final CursorHome INSTANCE = new CursorHome();
}
