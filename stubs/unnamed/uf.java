/*
 * Hands on to kotlinx-coroutines' BufferedChannelKt under the files' name: a is its null segment,
 * which the library keeps private, so it is read once by reflection.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlinx.coroutines.channels.ChannelSegment;

public final class uf {
    public static final ChannelSegment a = nullSegment();

    private uf() {
    }

    private static ChannelSegment nullSegment() {
        try {
            Field field = Class.forName("kotlinx.coroutines.channels.BufferedChannelKt").getDeclaredField("NULL_SEGMENT");
            field.setAccessible(true);
            return (ChannelSegment) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
