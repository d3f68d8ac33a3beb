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

    public boolean isEmpty() {
        return new IntRange(first, last).isEmpty();
    }

    @Override
    public String toString() {
        return new IntRange(first, last).toString();
    }
}
