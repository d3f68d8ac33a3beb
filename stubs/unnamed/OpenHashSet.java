/*
 * Stand-in for androidx.collection's MutableScatterSet as CachedStateHolder scans it: a real set,
 * whose element and metadata arrays are kept in public fields after each change.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

public final class OpenHashSet {
    private final MutableScatterSet set = new MutableScatterSet();
    public Object[] elements = set.elements;
    public long[] metadata = set.metadata;

    public void add(Object element) {
        set.add(element);
        elements = set.elements;
        metadata = set.metadata;
    }

    public void remove(Object element) {
        set.remove(element);
        elements = set.elements;
        metadata = set.metadata;
    }
}
