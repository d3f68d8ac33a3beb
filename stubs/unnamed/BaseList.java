/* Stand-in for the immutable-collections list base: a read-only java.util.AbstractList. */
package unnamed;

import java.util.AbstractList;

public abstract class BaseList extends AbstractList {
    protected BaseList(int initialModCount) {
        this.modCount = initialModCount;
    }
}
