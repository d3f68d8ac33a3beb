/*
 * Stand-in for a gesture node's job at a pointer offset (obfuscated g): it hands the request to the
 * value that the node read from its composition local, which the stand-in does not act on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class g implements Function2 {
    public g(um1 node, long offset, cn1 local, tm1 request, Continuation completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
