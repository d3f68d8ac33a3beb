/*
 * Stand-in for a text field's key command action (obfuscated r1): it runs the command on the
 * prepared selection. The stand-in's key mapping gives no command, so nothing reaches it; it
 * leaves the selection as it was and the key unconsumed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class r1 implements Function1 {
    public final Ref.BooleanRef consumed;

    public r1(dg0 command, co1 handler, Ref.BooleanRef consumed, byte kind) {
        this.consumed = consumed;
    }

    @Override
    public Object invoke(Object selection) {
        consumed.element = false;
        return kotlin.Unit.INSTANCE;
    }
}
