/*
 * Close handle that signals closure by offering Unit to a channel it owns; trySend does not
 * suspend.
 */
package unnamed;

import kotlin.Unit;

public final class ClosableChannel implements CloseHandle {
    public final BufferedChannel channel = Channels.create(0, 7, null);

    @Override
    public final void close() {
        this.channel.trySend(Unit.INSTANCE);
    }
}
