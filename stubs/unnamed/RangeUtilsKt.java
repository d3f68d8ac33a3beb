/*
 * Stand-in for an obfuscated facade of Compose UI composables: transitionContent draws an image
 * source, recorded as an Image node. Nothing is drawn.
 */
package unnamed;

public final class RangeUtilsKt {
    private RangeUtilsKt() {
    }

    /** The semantics node that a focus target belongs to. */
    public static NodeInfo nodeInfoOf(FocusTarget target) {
        return target.node;
    }

    public static void transitionContent(FlowCollector content, ImageSource source, float alpha, ModifierChain modifier,
            ContentBounds bounds, long startTime, long duration, EasingSpec easing, Composer composer, int changed, int defaults) {
        composer.emit("Image");
    }

    /** A modifier as a layout node takes it. */
    public static UiModifier materializeModifier(Composer composer, UiModifier modifier) {
        return modifier;
    }

    /** A view model of the class, made by its no-argument constructor, as the default factory makes it. */
    public static ViewModelBase createViewModel(Class type) {
        try {
            return (ViewModelBase) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e);
        }
    }

    /** kotlin.collections' toList of an array. */
    public static <T> java.util.List<T> toList(T[] items) {
        return kotlin.collections.ArraysKt.toList(items);
    }

    /** kotlin.ranges' coerceIn. */
    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** kotlin.ranges' until, as a range holder. */
    public static IntRangeHolder until(int start, int end) {
        return new IntRangeHolder(start, end - 1);
    }
}
