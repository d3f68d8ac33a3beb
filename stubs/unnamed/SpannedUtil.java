/* Stand-in for Compose text's span helper: whether a text holds a span of a type. */
package unnamed;

import android.text.Spanned;

public final class SpannedUtil {
    private SpannedUtil() {
    }

    public static boolean hasSpan(Spanned spanned, Class type) {
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }
}
