/*
 * The word history as tab-separated lines: previous word, word, count.
 */
package unnamed;

public final class WordHistoryFile {
    /** A word of letters, with apostrophes and hyphens inside it. */
    public static boolean isValidWord(String word) {
        return word.matches("\\p{L}+(['-]\\p{L}+)*");
    }
}
