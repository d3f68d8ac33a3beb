/*
 * Represents a suggestion that holds one word and always reports itself as committable. Equality,
 * hash code and string form all depend only on that word, so two instances with the same word are
 * interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestionSelected implements Suggestion {
    public final String word;

    public SuggestionSelected(String word) {
        // Throws NullPointerException for a null word, so hashCode below never runs on null.
        word.getClass();
        this.word = word;
    }

    @Override
    public final boolean isCommittable() {
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuggestionSelected)) {
            return false;
        }
        SuggestionSelected otherSuggestion = (SuggestionSelected) other;
        if (!Intrinsics.areEqual(this.word, otherSuggestion.word)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.word.hashCode();
    }

    @Override
    public final String toString() {
        String prefix = "SuggestionSelected(word=";
        String suffix = ")";
        return TextJoiner.join(prefix, this.word, suffix);
    }
}
