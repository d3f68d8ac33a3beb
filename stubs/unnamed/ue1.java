/*
 * Stand-in for material3's button composables as the obfuscated files call them: e is a text
 * button with its label, click callback, modifier and enabled state, recorded as a Button node;
 * a is a confirmation AlertDialog (title, message, confirm and cancel buttons, dismissed by its
 * cancel button or outside it), and m gives the default text-field colours.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ue1 {
    private ue1() {
    }

    public static void e(String label, Function0 onClick, ModifierChain modifier, boolean enabled, Composer composer, int changed, int defaults) {
        UiNode node = composer.emit("Button");
        node.text = label;
        node.onClick = onClick;
        node.enabled = (defaults & 8) != 0 || enabled;
    }

    public static void a(String title, String message, String confirmLabel, Function0 onDismiss, Function0 onConfirm, Composer composer, int changed) {
        UiNode dialog = composer.startUiNode("Dialog");
        dialog.onClick = onDismiss;
        composer.emit("Text").text = title;
        composer.emit("Text").text = message;
        e(confirmLabel, onConfirm, null, true, composer, 0, 0);
        e(((Context) composer.consume(d5.b)).getString(android.R.string.cancel), onDismiss, null, true, composer, 0, 0);
        composer.endUiNode();
    }

    public static Object m(Composer composer) {
        return null;
    }
}
