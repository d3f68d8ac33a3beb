/*
 * Stand-in for Compose foundation's key mapping (obfuscated xe0.q): j gives the text command of a
 * key event. The stand-in's text fields take their edits through typed text and change callbacks,
 * so it maps no key to a command. c is material3's HorizontalDivider, which records nothing, and v
 * Modifier.scrollable, which records itself.
 */
package unnamed;

import android.view.KeyEvent;

public final class xe0 {
    public static final xe0 q = new xe0();

    public dg0 j(KeyEvent event) {
        return null;
    }

    public static void c(kr0 modifier, float thickness, long color, Composer composer, int changed) {
    }

    public static kr0 v(qo1 state, Orientation orientation, boolean enabled, boolean reverseDirection, vs0 flingBehavior) {
        return new ModifierChain(java.util.Collections.singletonList("scrollable"));
    }
}
