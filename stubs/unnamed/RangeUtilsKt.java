/*
 * Stand-in for an obfuscated facade of Compose UI composables: transitionContent draws an image
 * source, recorded as an Image node. Nothing is drawn.
 */
package unnamed;

public final class RangeUtilsKt {
    private RangeUtilsKt() {
    }

    public static void transitionContent(FlowCollector content, ImageSource source, float alpha, ModifierChain modifier,
            ContentBounds bounds, long startTime, long duration, EasingSpec easing, Composer composer, int changed, int defaults) {
        composer.emit("Image");
    }

    /** A modifier as a layout node takes it. */
    public static UiModifier materializeModifier(Composer composer, UiModifier modifier) {
        return modifier;
    }
}
