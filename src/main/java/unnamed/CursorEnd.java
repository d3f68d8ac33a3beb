/*
 * One shared service event with no data.
 */
package unnamed;

public final class CursorEnd implements ServiceEvent {
    public static final CursorEnd INSTANCE = new CursorEnd();
}
