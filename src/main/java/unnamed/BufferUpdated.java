/*
 * One shared event telling the service to read the engine's buffer again.
 */
package unnamed;

public final class BufferUpdated implements ServiceEvent {
    public static final BufferUpdated INSTANCE = new BufferUpdated();
}
