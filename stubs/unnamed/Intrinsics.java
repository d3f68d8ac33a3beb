/* Hands on to kotlin-stdlib's checks under the name that the files call without an import: checkRadix, areEqual; and Compose's padding and offset modifiers, which TickLabelDrawer calls by this name. */
package unnamed;

import kotlin.text.CharsKt;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Modifier.padding(start, top, end, bottom), recorded as an element. */
    public static Modifier padding(kr0 modifier, float start, float top, float end, float bottom, int defaults) {
        return ((ModifierChain) modifier).then("padding");
    }

    /** Modifier.offset(x, y), recorded as an element. */
    public static Modifier offset(kr0 modifier, float x, float y, int defaults) {
        return ((ModifierChain) modifier).then("offset");
    }
}
