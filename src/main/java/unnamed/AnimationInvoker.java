/*
 * Composable lambda that captures the arguments of AnimatedComposables.animatedBox and replays
 * that call with the composer it is given. The stored flags are normalized through
 * RecomposeFlags.updateChangedFlags before each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimationInvoker implements Function2 {
    public final ModifierChain transform;
    public final FlowCollector collector;
    public final boolean enabled;
    public final ContentBounds bounds;
    public final TransitionSpec animation;
    public final int flags;

    public AnimationInvoker(int i, FlowCollector flowCollector, TransitionSpec transitionSpec, ModifierChain modifierChain, ContentBounds contentBounds, boolean z) {
        this.transform = modifierChain;
        this.collector = flowCollector;
        this.enabled = z;
        this.bounds = contentBounds;
        this.animation = transitionSpec;
        this.flags = i;
    }

    /**
     * The second argument is cast to Integer on the next line, which fails on null or a
     * non-Integer, but its value is unused.
     */
    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // Sets the lowest bit of the stored flags before normalizing them.
        int changed = RecomposeFlags.updateChangedFlags(this.flags | 1);
        // The argument order here differs from the constructor's parameter order; the flags come
        // first and the composer comes third.
        AnimatedComposables.animatedBox(changed, this.collector, composer, this.animation, this.transform, this.bounds, this.enabled);
        return Unit.INSTANCE;
    }
}
