/*
 * Presents a CharSequence as a CharacterIterator over indices 0 to endIndex - 1, with position
 * endIndex meaning past the end. current, next and last return DONE at or past the end, and
 * previous returns DONE at the start. endIndex comes from the caller and is not checked against
 * the text's length.
 */
package unnamed;

import java.text.CharacterIterator;

/**
 * A CharacterIterator used to iterate through a CharSequence.
 */
public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public int position;
    public final int endIndex;

    public CharSequenceIterator(CharSequence text, int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
        this.position = 0;
    }

    @Override
    public char current() {
        // Reading at position endIndex returns DONE instead of indexing the text.
        return position == endIndex ? CharacterIterator.DONE : text.charAt(position);
    }

    @Override
    public Object clone() {
        try {
            // Object.clone gives a shallow copy, so clones share the same text but keep their own
            // position.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public char first() {
        position = 0;
        return current();
    }

    @Override
    public int getBeginIndex() {
        return 0;
    }

    @Override
    public int getEndIndex() {
        return endIndex;
    }

    @Override
    public int getIndex() {
        return position;
    }

    @Override
    public char last() {
        // For an empty range, position stays at 0 and DONE is returned.
        if (endIndex == 0) {
            position = endIndex;
            return CharacterIterator.DONE;
        } else {
            position = endIndex - 1;
            return text.charAt(position);
        }
    }

    @Override
    public char next() {
        // Stepping past the end pins position at endIndex, so repeated next calls keep returning
        // DONE.
        position = position + 1;
        if (position >= endIndex) {
            position = endIndex;
            return CharacterIterator.DONE;
        } else {
            return text.charAt(position);
        }
    }

    @Override
    public char previous() {
        // At the start, position is left at 0 and DONE is returned.
        if (position <= 0) {
            return CharacterIterator.DONE;
        }
        position = position - 1;
        return text.charAt(position);
    }

    @Override
    public char setIndex(int position) {
        // endIndex itself is accepted, and current then returns DONE. Positions below 0 or above
        // endIndex are rejected with "invalid position".
        if (position <= endIndex && position >= 0) {
            this.position = position;
            return current();
        }
        throw new IllegalArgumentException("invalid position");
    }

}
