/*
 * Stand-in for the obfuscated facade of kotlin-stdlib's text functions, called with their
 * default arguments: each hands on to the real StringsKt.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class mj1 {
    private mj1() {
    }

    /** split(delimiters), case-sensitive and without a limit. */
    public static List N(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** endsWith(suffix), case-sensitive. */
    public static boolean D(CharSequence text, CharSequence suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** trim(). */
    public static CharSequence R(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    /** contains(other, ignoreCase). */
    public static boolean B(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
