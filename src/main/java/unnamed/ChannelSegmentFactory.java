/*
 * A single shared function reference whose h builds a new ai from a long id and the previous ai,
 * passing that segment's g and 0.
 */
package unnamed;

import java.util.Objects;

public final class ChannelSegmentFactory extends c60 implements q50 {

    public static final ChannelSegmentFactory SEGMENT_FACTORY = new ChannelSegmentFactory(2, uf.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object h(Object idArg, Object previousArg) {
        long id = ((Number) idArg).longValue();
        ai previous = (ai) previousArg;
        ai defaultSegment = uf.a;
        // A null previous fails when g is read, and a null g makes requireNonNull throw
        // NullPointerException.
        return new ai(id, previous, Objects.requireNonNull(previous.g), 0);
    }

    public ChannelSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
