/*
 * A bidirectional cursor over either a slice of an array (mode 0) or one object (mode 1). The base
 * class is given a starting position and a count, and it owns the index that hasNext and
 * hasPrevious check. next and previous only move that index and pick the element for the current
 * mode.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleOrArrayIterator extends ArrayIteratorBase {
    public final byte mode;
    public final Object source;

    public SingleOrArrayIterator(Object[] array, int offset, int count) {
        super(offset, count);
        this.mode = 0;
        this.source = array;
    }

    public SingleOrArrayIterator(int index, Object single) {
        super(index, 1);
        this.mode = 1;
        this.source = single;
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0: {
                Object object;
                if (this.hasNext()) {
                    Object[] array = (Object[]) this.source;
                    // Post-increment: returns the element at the current index, then moves past
                    // it.
                    int i = this.index++;
                    object = array[i];
                } else {
                    // On exhaustion a NoSuchElementException is thrown.
                    throw new NoSuchElementException();
                }
                return object;
            }
            // Single-object mode returns the same object at any position, and only the index
            // moves.
            default: {
                Object obj;
                if (this.hasNext()) {
                    this.index++;
                    obj = this.source;
                } else {
                    throw new NoSuchElementException();
                }
                return obj;
            }
        }
    }

    @Override
    public final Object previous() {
        switch (mode) {
            case 0: {
                Object obj;
                if (this.hasPrevious()) {
                    Object[] array = (Object[]) this.source;
                    // Pre-decrement mirrors next, so next followed by previous returns the same
                    // element.
                    int idx = --this.index;
                    obj = array[idx];
                } else {
                    throw new NoSuchElementException();
                }
                return obj;
            }
            default: {
                Object obj;
                if (this.hasPrevious()) {
                    this.index--;
                    obj = this.source;
                } else {
                    throw new NoSuchElementException();
                }
                return obj;
            }
        }
    }
}
