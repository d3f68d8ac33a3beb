/*
 * A line of the word history: how often word followed previous.
 */
package unnamed;

public final class WordHistoryEntry {
    public final int count;
    public final String previous;
    public final String word;

    public WordHistoryEntry(int count, String previous, String word) {
        this.count = count;
        this.previous = previous;
        this.word = word;
    }
}
