package unnamed;

import java.util.ArrayList;

/**
 * Turns a global enabled flag on or off. Each channel stays enabled only if it was requested and
 * the flag is on, and the flag is then passed to the dispatcher. The constructor builds the
 * channel registry and a FlagDispatcher wrapping the given callback.
 */
public final class FlagBroadcaster {
    public FlowCollector callback;
    public final ChannelRegistry state;
    public final FlagDispatcher dispatcher;

    public FlagBroadcaster(final FlagCallback callback) {
        super();
        state = new ChannelRegistry(this);
        dispatcher = new FlagDispatcher(this, callback);
    }

    public final void setEnabled(boolean b) {
        state.enabled = b;
        ArrayList channels = state.channels;
        int size = channels.size();
        for(int i = 0; i < size; i++) {
            FlagChannel channel = (FlagChannel) channels.get(i);
            // A channel that was never requested stays disabled even when b is true.
            channel.setEnabled((boolean) (channel.requested && b));
        }

        dispatcher.setEnabled(b);
    }
}
