/* Stand-in for an obfuscated helper facade: pack puts a 32-bit ARGB colour in a packed colour. */
package unnamed;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** The context's Delay, as kotlinx-coroutines finds it. */
    public static kotlinx.coroutines.Delay delayOf(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.DelayKt.getDelay(context);
    }

    public static long pack(int argb) {
        return ((long) argb) << 32;
    }

    /** Runs a gesture body in a pointer scope, in its continuation form. */
    public static Object awaitGestures(Object pointerScope, kotlin.jvm.functions.Function2 gesture, kotlin.coroutines.Continuation continuation) {
        return gesture.invoke(pointerScope, continuation);
    }

    /** The motion scheme's spring for a speed. */
    public static AnimationSpec animationSpecFor(SpeedKind speed, Composer composer) {
        return speed == SpeedKind.FastSpatial ? new AnimationSpec(0.9f, 1400f) : new AnimationSpec(1f, 3800f);
    }

    /** The motion scheme's spec for a key. */
    public static MotionSpec motionSpec(MotionSchemeKey key, Composer composer) {
        return new MotionSpec();
    }
}
