/*
 * Finds the words at the end of the text before the cursor.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class TextBoundaries {
    /** Characters that end a word. */
    public static final Set separators = SetsKt.setOf(new Character[]{' ', '\n', '\t', '.', ',', '!', '?', ';', ':', '"', '(', ')'});

    private TextBoundaries() {
    }

    /** The word that the cursor is in, up to the cursor. */
    public static String currentWord(CharSequence text) {
        int start = text.length();
        while (start > 0 && !separators.contains(text.charAt(start - 1))) {
            start--;
        }
        return text.subSequence(start, text.length()).toString();
    }

    /** The word before the current one, or "" when there is none. */
    public static String previousWord(CharSequence text) {
        int end = text.length() - currentWord(text).length();
        while (end > 0 && separators.contains(text.charAt(end - 1))) {
            end--;
        }
        return currentWord(text.subSequence(0, end));
    }
}
