/*
 * Stand-in for the obfuscated facade of kotlinx-coroutines' Channel factory, called with its
 * defaults mask: hands on to the real Channel(capacity), wrapped in BufferedChannel.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class Channels {
    private Channels() {
    }

    public static BufferedChannel create(int capacity, int defaults, Function1 onUndeliveredElement) {
        return new BufferedChannel(ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, onUndeliveredElement));
    }
}
