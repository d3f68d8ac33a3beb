/*
 * Presents a read-only window from fromIndex up to, but not including, toIndex over an
 * List. Each read adds the start offset and forwards to the source, and nothing is
 * copied.
 */
package unnamed;

import java.util.List;

public final class SubList extends BaseList {
    public final int fromIndex;
    public final int length;
    public final List source;

    public SubList(List source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.fromIndex = fromIndex;
        // The range is checked against the source size only here. The length stays fixed
        // afterwards, even if the source size changes.
        CollectionPreconditions.checkSubListRange(fromIndex, toIndex, source.size());
        this.length = toIndex - fromIndex;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        int length = this.length;
        // The index is checked against the window length, not the source size; for example, index
        // 2 of a length-2 window fails.
        CollectionPreconditions.checkIndex(index, length);
        int newIndex = this.fromIndex + index;
        return this.source.get(newIndex);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        CollectionPreconditions.checkSubListRange(fromIndex, toIndex, this.length);
        List source = this.source;
        int newFromIndex = this.fromIndex;
        // Nested windows point straight at the original source, with offsets added. For example,
        // subList(1, 4) of a window starting at 3 covers source indexes 4 to 7.
        fromIndex = newFromIndex + fromIndex;
        toIndex = newFromIndex + toIndex;
        SubList subList = new SubList(source, fromIndex, toIndex);
        return subList;
    }
}
