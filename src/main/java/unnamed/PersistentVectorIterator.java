/*
 * Bidirectional iterator over a trie of Object arrays with 32 entries each. path keeps the array
 * at each level for the current index, with the leaf array at the last level. next and previous
 * move the index and, through adjustPath and fillPath, refill only the levels whose 5-bit index
 * digits changed. pathComplete marks the position just past the last element; there the path still
 * points at the last leaf.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class PersistentVectorIterator extends AbstractIndexedIterator {
    public int depth;
    public Object[] path;
    public boolean pathComplete;

    public PersistentVectorIterator(Object[] root, int index, int size, int depth) {
        super(index, size);
        this.depth = depth;
        this.path = new Object[depth];
        this.pathComplete = index == size;
        Object[] rootPath = this.path;
        rootPath[0] = root;
        // At the end position the path is built for index - 1 so it still reaches the last leaf.
        // For example, index 64 with size 64 fills the path for 63.
        fillPath(index - (index == size ? 1 : 0), 1);
    }

    public final void adjustPath(int i) {
        int shift = 0;
        // Counts the low 5-bit digits equal to i: 0s left by a carry after next, or 31s left by a
        // borrow after previous. At depth 2, moving to index 32 gives low digit 0, so shift
        // becomes 5 and only the leaf at level 1 is refilled.
        while (ComposeTextUtils.extractBits(this.index, shift) == i) {
            shift += 5;
        }
        if (shift > 0) {
            int level = this.depth - 1;
            fillPath(this.index, (level - (shift / 5)) + 1);
        }
    }

    public final void fillPath(int i, int startLevel) {
        // shift starts at the digit for startLevel and drops by 5 for each level toward the leaf.
        int shift = (this.depth - startLevel) * 5;
        while (startLevel < this.depth) {
            Object[] objArr = this.path;
            Object obj = objArr[startLevel - 1];
            objArr[startLevel] = ((Object[]) obj)[ComposeTextUtils.extractBits(i, shift)];
            shift -= 5;
            startLevel++;
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object currentElement = getCurrentElement();
        if (++this.index == this.size) {
            this.pathComplete = true;
        } else {
            adjustPath(0);
        }
        return currentElement;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.index--;
        // Stepping back from the end position needs no path change, because the path was kept on
        // the last leaf.
        if (this.pathComplete) {
            this.pathComplete = false;
            return getCurrentElement();
        }
        adjustPath(31);
        return getCurrentElement();
    }

    public final Object getCurrentElement() {
        // The low five bits of the index select the entry within the leaf array.
        int i = this.index & 31;
        Object obj = this.path[this.depth - 1];
        return ((Object[]) obj)[i];
    }
}
