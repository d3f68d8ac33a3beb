/*
 * Stand-in for the clickable node's release job (obfuscated j): kind 0 ends a held press and kind 1
 * the current one. The stand-in's node has no interaction source to tell, so the job takes the press
 * out of the node's held presses and ends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class j implements Function2 {
    public final l node;
    public final k51 interaction;

    public j(l node, k51 interaction, Continuation completion, byte kind) {
        this.node = node;
        this.interaction = interaction;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        node.I.remove(interaction);
        return Unit.INSTANCE;
    }
}
