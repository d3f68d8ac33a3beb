/*
 * A single shared function reference whose h builds a new ai from a long id and the previous ai,
 * passing that segment's g and 0.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.channels.ChannelSegment;

public final class ChannelSegmentFactory extends FunctionReferenceImpl implements Function2 {

    public static final ChannelSegmentFactory SEGMENT_FACTORY = new ChannelSegmentFactory(2, uf.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object idArg, Object previousArg) {
        long id = ((Number) idArg).longValue();
        ChannelSegment previous = (ChannelSegment) previousArg;
        ChannelSegment defaultSegment = uf.a;
        // A null previous fails when its channel is read, and a null channel makes requireNonNull throw
        // NullPointerException.
        return new ChannelSegment(id, previous, Objects.requireNonNull(previous.getChannel()), 0);
    }

    public ChannelSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
