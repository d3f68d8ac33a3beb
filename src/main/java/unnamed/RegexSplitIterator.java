/*
 * Iterates the index ranges between successive matches in a SplitSequence's input string and
 * yields one IntRangeHolder per piece. hasNext and next call advance lazily. State -1 means the
 * next range is not yet computed, 1 means a range waits in nextItem, and 0 means iteration has
 * ended. Instances built with the second constructor (type 1) hold group-table data instead, and
 * hasNext and next throw for them.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class RegexSplitIterator implements Iterator, ReadOnlyMarker {
    public final byte type;
    public final Object source;
    public Object nextItem;
    /**
     * Where the next match search begins. It becomes -1 once the final range has been produced.
     */
    public int searchPos;
    /**
     * Start of the range being built, just past the previous match.
     */
    public int matchStart;
    public int state;

    public RegexSplitIterator(SplitSequence sequence) {
        this.type = (byte) 0;
        this.source = sequence;
        this.state = -1;
        String str = (String) sequence.input;
        // Coercing 0 into 0..length always gives 0, so both positions start at the beginning of
        // the string.
        int start = RangeUtilsKt.coerceIn(0, 0, str.length());
        this.matchStart = start;
        this.searchPos = start;
    }

    public RegexSplitIterator(GroupTable table, int parent, GroupSourceInfo sourceInfo, GroupPath path) {
        this.type = (byte) 1;
        this.nextItem = table;
        this.state = parent;
        this.source = path;
        // For type 1, matchStart holds the table's version instead.
        this.matchStart = table.version;
    }

    public final void advance() {
        SplitSequence sequence = (SplitSequence) this.source;
        String str = (String) sequence.input;
        int i = this.searchPos;
        // A negative position means the tail range was already handed out, so iteration ends.
        if (i < 0) {
            this.state = 0;
            this.nextItem = null;
            return;
        }
        if (i <= str.length()) {
            // nextMatch returns the match's start index and length as a pair, or null when nothing
            // matches from searchPos onward.
            CandidatePair match = (CandidatePair) sequence.nextMatch.invoke(str, Integer.valueOf(this.searchPos));
            if (match == null) {
                // With no further match, the last range runs from matchStart to the final index.
                // For "a,b" after the comma, this range is 2..2.
                this.nextItem = new IntRangeHolder(this.matchStart, str.length() - 1, 1);
                this.searchPos = -1;
            } else {
                int intValue = ((Number) match.first).intValue();
                int intValue2 = ((Number) match.second).intValue();
                // For "a,b" with a comma matched at 1 with length 1, the range is 0 until 1, and
                // both matchStart and searchPos move to 2.
                this.nextItem = RangeUtilsKt.until(this.matchStart, intValue);
                int length = intValue + intValue2;
                this.matchStart = length;
                // An empty match would otherwise be found again at the same position.
                this.searchPos = length + (intValue2 == 0 ? 1 : 0);
            }
        } else {
            // A search start past the end, as after an empty match at the last index, still yields
            // the final range.
            this.nextItem = new IntRangeHolder(this.matchStart, str.length() - 1, 1);
            this.searchPos = -1;
        }
        this.state = 1;
    }

    @Override
    public final boolean hasNext() {
        int i = this.type;
        if (i != 0) {
            throw null;
        }
        if (this.state == -1) {
            advance();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        int i = this.type;
        if (i != 0) {
            throw null;
        }
        if (this.state == -1) {
            advance();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        IntRangeHolder range = (IntRangeHolder) this.nextItem;
        // Resetting the state to -1 makes the next hasNext compute a new range.
        this.nextItem = null;
        this.state = -1;
        return range;
    }

    @Override
    public final void remove() {
        int i = this.type;
        if (i != 0) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
