/*
 * Composable helpers that animate a value toward a target. animate remembers an override state, an
 * animatable seeded with the first value, and a message channel. On each composition, a side
 * effect sends the current target into the channel, and a launched effect runs an AnimationRunner
 * that consumes those targets. The float and Dp variants wrap animate with their converters, and
 * the float variant swaps the default spring for one with a 0.01 threshold.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public abstract class AnimationSpecs {
    /**
     * Identity sentinel: floatAnimationSpec replaces exactly this instance.
     */
    public static final SpringParams defaultSpec = ComposeHelpers.spring(0.0f, 0.0f, null, 7);

    static {
        Map thresholds = VisibilityThresholds.thresholds;
        ComposeHelpers.spring(0.0f, 0.0f, new DpValue(0.4f), 3);
    }

    /**
     * The slots are positional, so the order of the rememberedValue calls below must stay the same
     * on every composition; reordering them would hand each slot another's value.
     */
    public static final ReadableState animate(Object obj, TypeConverter typeConverter, SpringParams animationSpec, Float f, String label, Composer composer, int i) {
        // Bit 8 means "use the default threshold" and forces f to null; dpAnimationSpec passes 8,
        // while floatAnimationSpec passes 0.
        if ((i & 8) != 0) {
            f = null;
        }
        Object stateSlot = composer.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        // EMPTY marks a slot that is not filled yet; the value is created on the first composition
        // only.
        if (stateSlot == empty) {
            stateSlot = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(stateSlot);
        }
        MutableState mutableState = (MutableState) stateSlot;
        Object animatableSlot = composer.rememberedValue();
        if (animatableSlot == empty) {
            // Created once with the initial value; later targets arrive through the channel.
            animatableSlot = new BopomofoSearcher(obj, typeConverter, f);
            composer.updateRememberedValue(animatableSlot);
        }
        BopomofoSearcher bopomofoSearcher = (BopomofoSearcher) animatableSlot;
        MutableState listenerState = StateFactory.rememberUpdatedState(null, composer);
        // The threshold is overridden only when f is given, the spec supports a threshold and its
        // current threshold differs from f.
        if (f != null && ListStore.supportsThreshold(animationSpec) && !Intrinsics.areEqual(animationSpec.threshold, f)) {
            animationSpec = new SpringParams(animationSpec.damping, animationSpec.stiffness, f);
        }
        MutableState specState = StateFactory.rememberUpdatedState(animationSpec, composer);
        Object channelSlot = composer.rememberedValue();
        if (channelSlot == empty) {
            channelSlot = Channels.create(-1, 6, null);
            composer.updateRememberedValue(channelSlot);
        }
        MessageChannel channel = (MessageChannel) channelSlot;
        // The non-short-circuit | makes the composer run both change checks every time, keeping
        // the slot sequence stable.
        boolean sendChanged = composer.changedInstance(channel) | composer.changedInstance(obj);
        Object sendSlot = composer.rememberedValue();
        // A new send action is made whenever the channel or the target object changes; the side
        // effect then posts the target.
        if (sendChanged || sendSlot == empty) {
            sendSlot = new SendAction(channel, obj, (byte) 4);
            composer.updateRememberedValue(sendSlot);
        }
        ComposeHelpers.sideEffect((FlowCollector) sendSlot, composer);
        boolean runnerChanged = composer.changedInstance(channel) | composer.changedInstance(bopomofoSearcher) | composer.changed(specState) | composer.changed(listenerState);
        Object runnerSlot = composer.rememberedValue();
        // The runner is rebuilt when any of its inputs changes; the launched effect is keyed on
        // the channel.
        if (runnerChanged || runnerSlot == empty) {
            AnimationRunner runner = new AnimationRunner(channel, bopomofoSearcher, specState, listenerState, null);
            composer.updateRememberedValue(runner);
            runnerSlot = runner;
        }
        ComposeHelpers.launchedEffect((Function2) runnerSlot, composer, channel);
        ReadableState value = (ReadableState) mutableState.getValue();
        // An override stored in the state takes precedence; otherwise the animatable's own state
        // is returned.
        return value != null ? value : bopomofoSearcher.state;
    }

    public static final ReadableState floatAnimationSpec(float f, SpringParams defaultSpring, Composer composer) {
        // The two branches use distinct replace-group keys, so switching between them does not mix
        // their slots.
        if (defaultSpring == defaultSpec) {
            composer.startReplaceGroup(1144115775);
            boolean changed = composer.changed(0.01f);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerConstants.EMPTY) {
                // Re-created only when the remembered threshold changes or on the first
                // composition.
                remembered = ComposeHelpers.spring(0.0f, 0.0f, 0.01f, 3);
                composer.updateRememberedValue(remembered);
            }
            defaultSpring = (SpringParams) remembered;
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(1144225701);
            composer.endGroup(false);
        }
        return animate(f, Converters.floatConverter, defaultSpring, null, "FloatAnimation", composer, 0);
    }

    public static final ReadableState dpAnimationSpec(float f, SpringParams defaultSpring, Composer composer) {
        // Flag 8 makes animate drop any threshold override.
        return animate(new DpValue(f), Converters.dpConverter, defaultSpring, null, "DpAnimation", composer, 8);
    }
}
