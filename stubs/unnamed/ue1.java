/*
 * Stand-in for material3's button composables as the obfuscated files call them: e is a text
 * button with its label, click callback, modifier and enabled state, recorded as a Button node.
 */
package unnamed;

public final class ue1 {
    private ue1() {
    }

    public static void e(String label, b50 onClick, ModifierChain modifier, boolean enabled, Composer composer, int changed, int defaults) {
        UiNode node = composer.emit("Button");
        node.text = label;
        node.onClick = onClick;
        node.enabled = (defaults & 8) != 0 || enabled;
    }
}
