/*
 * One shared service event with no data.
 */
package unnamed;

public final class CursorSync implements ServiceEvent {
    public static final CursorSync INSTANCE = new CursorSync();
}
