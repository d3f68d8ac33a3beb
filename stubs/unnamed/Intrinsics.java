/* Hands on to kotlin-stdlib's checks under the name that the files call without an import: checkRadix, areEqual. */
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
}
