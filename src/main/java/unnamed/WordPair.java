/*
 * A word and the word before it, the key of the word history's counts.
 */
package unnamed;

import java.util.Objects;

public final class WordPair {
    public final String previous;
    public final String word;

    public WordPair(String previous, String word) {
        this.previous = previous;
        this.word = word;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WordPair && previous.equals(((WordPair) other).previous)
                && word.equals(((WordPair) other).word);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(previous, word);
    }
}
