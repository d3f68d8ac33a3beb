/*
 * Holds the arguments for one ue1.e call so that it can run later. h casts its first argument to
 * Composer, passes the stored fields with changed flags from RecomposeFlags.updateChangedFlags(size
 * | 1), and returns the unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionCallback implements Function2 {

    public final String label;

    public final Function0 style;

    public final ModifierChain modifier;

    public final boolean visible;

    public final short size;

    public final byte flags;

    public ActionCallback(String label, Function0 style, ModifierChain modifier, boolean visible, int size, int flags) {
        this.label = label;
        this.style = style;
        this.modifier = modifier;
        this.visible = visible;
        // size and flags are narrowed here, so values outside the short and byte ranges wrap.
        this.size = (short) size;
        this.flags = (byte) flags;
    }

    /** ThemedTitleContent's form: the callback of a menu anchor's action handler, with no button of its own. */
    public ActionCallback(ActionHandler handler, byte flags) {
        this(null, null, null, false, 0, flags);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = RecomposeFlags.updateChangedFlags(this.size | 1);
        ue1.e(this.label, this.style, this.modifier, this.visible, composer, changed, this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
