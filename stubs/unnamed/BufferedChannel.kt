/*
 * Hands on to kotlinx-coroutines' Channel: trySend answers whether the element was taken, since
 * the real trySend returns an inline class that Java callers cannot name.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class BufferedChannel(val channel: Channel<Any?>) : MessageChannel {
    fun trySend(element: Any?): Boolean = channel.trySend(element).isSuccess
}
