/*
 * A line of the word list: a word and its level, lower levels being more common.
 */
package unnamed;

public final class WordEntry {
    public final String word;
    public final int level;

    public WordEntry(String word, int level) {
        this.word = word;
        this.level = level;
    }
}
