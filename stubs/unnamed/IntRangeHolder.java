/* Hands on to kotlin-stdlib's IntRange, with its bounds as fields. */
package unnamed;

import kotlin.ranges.IntRange;

public final class IntRangeHolder {
    public final int first;
    public final int last;

    public IntRangeHolder(int first, int last) {
        this.first = first;
        this.last = last;
    }

    /** With its step, as the split iterator builds it; the stand-in's ranges step by one. */
    public IntRangeHolder(int first, int last, int step) {
        this(first, last);
    }

    public boolean isEmpty() {
        return new IntRange(first, last).isEmpty();
    }

    @Override
    public String toString() {
        return new IntRange(first, last).toString();
    }
}
