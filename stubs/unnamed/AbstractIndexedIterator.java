/*
 * kotlinx.collections.immutable's read-only list iterator base under the name that
 * PersistentVectorIterator extends: the same base as ArrayIteratorBase.
 */
package unnamed;

public abstract class AbstractIndexedIterator extends ArrayIteratorBase {
    protected AbstractIndexedIterator(int index, int size) {
        super(index, size);
    }
}
