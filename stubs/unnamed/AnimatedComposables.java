/*
 * Stand-in for Compose animation's animated-visibility box: recorded as an AnimatedBox node that
 * prints as disabled while hidden. Nothing animates; the content's own nodes are composed by its
 * caller.
 */
package unnamed;

public final class AnimatedComposables {
    private AnimatedComposables() {
    }

    public static void animatedBox(int changed, FlowCollector content, Composer composer, TransitionSpec transition,
            ModifierChain modifier, ContentBounds bounds, boolean visible) {
        composer.emit("AnimatedBox").enabled = visible;
    }
}
