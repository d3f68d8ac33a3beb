/*
 * Composable lambda that captures every argument of RangeUtilsKt.transitionContent and replays
 * that call with the composer it is given. The stored flags and mask go through
 * RecomposeFlags.updateChangedFlags first, so each invocation rebuilds the change bits instead of
 * reusing raw values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransitionInvoker implements Function2 {
    public final FlowCollector collector;
    public final ImageSource source;
    public final float fraction;
    public final ModifierChain transform;
    public final ContentBounds bounds;
    public final long startTime;
    public final long duration;
    public final EasingSpec easing;
    public final int flags;
    public final int mask;

    public TransitionInvoker(FlowCollector flowCollector, ImageSource imageSource, float f, ModifierChain modifierChain, ContentBounds contentBounds, long startTime, long duration, EasingSpec easingSpec, int flags, int mask) {
        this.collector = flowCollector;
        this.source = imageSource;
        this.fraction = f;
        this.transform = modifierChain;
        this.bounds = contentBounds;
        this.startTime = startTime;
        this.duration = duration;
        this.easing = easingSpec;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        // The first argument is the composer. The second is cast to Integer on the next line,
        // which fails if it is null or not an Integer, but its value is unused; the stored flags
        // are used instead.
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // Sets the lowest bit of the stored flags before normalizing them; the mask is normalized
        // without that bit.
        int changed = RecomposeFlags.updateChangedFlags(this.flags | 1);
        int defaults = RecomposeFlags.updateChangedFlags(this.mask);
        RangeUtilsKt.transitionContent(this.collector, this.source, this.fraction, this.transform, this.bounds, this.startTime, this.duration, this.easing, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
