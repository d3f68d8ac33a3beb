/*
 * Key iterator over a hash trie map builder that also supports remove. It keeps a snapshot of the
 * builder's modCount, and next throws if the builder changed behind it. Removing through the map
 * can restructure the trie, so remove rebuilds the per-level iterator stack by descending again
 * from the new root to the key that would come next.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.TypeIntrinsics;

public class TrieIterator extends TrieBaseIterator {
    /**
     * Key returned by the latest next call, which remove deletes.
     */
    public Object lastKey;
    public boolean canRemove;
    public final TrieMapBuilder map;
    /**
     * Snapshot checked against the builder on each next; remove refreshes it so the iterator's own
     * removal does not trip the check.
     */
    public int modCount;

    public TrieIterator(TrieMapBuilder builder, TrieNodeIterator[] iterators) {
        super(builder.root, iterators);
        this.map = builder;
        this.modCount = builder.modCount;
    }

    /**
     * Rebuilds the path stack so that it points at key, resetting the iterator for each level on
     * the way down.
     */
    public final void insert(int hash, TrieNode node, Object key, int depth) {
        // Each level uses five hash bits: depth 0 uses shift 0 and depth 6 uses shift 30, so depth
        // 7 (shift 35) takes the collision branch.
        int shift = depth * 5;
        TrieNodeIterator[] path = this.path;
        // Beyond the last hash segment the node is a collision node, so it is scanned linearly.
        if (shift > 30) {
            TrieNodeIterator iterator = path[depth];
            Object[] buffer = node.buffer;
            iterator.reset(buffer, buffer.length, 0);
            // Steps two slots at a time because the buffer holds key/value pairs, and stops at the
            // slot whose key equals the target.
            while (true) {
                TrieNodeIterator current = path[depth];
                if (Intrinsics.areEqual(current.buffer[current.index], key)) {
                    break;
                } else {
                    path[depth].index += 2;
                }
            }
            this.pathLastIndex = depth;
            return;
        }
        int bit = 1 << AppUtils.indexSegment(hash, shift);
        if (node.hasEntryAt(bit)) {
            // The key is stored inline. This level's iterator covers the data region, which is 2 ×
            // bitCount(dataMap) slots, starting at the key's index.
            path[depth].reset(node.buffer, Integer.bitCount(node.dataMap) << 1, node.entryKeyIndex(bit));
            this.pathLastIndex = depth;
            return;
        }
        int nodeIndex = node.nodeIndex(bit);
        TrieNode child = node.nodeAtIndex(nodeIndex);
        // The key lies in a child node. This level's iterator records the child's position, and
        // the descent continues one level deeper.
        path[depth].reset(node.buffer, Integer.bitCount(node.dataMap) << 1, nodeIndex);
        insert(hash, child, key, depth + 1);
    }

    @Override
    public final Object next() {
        if (this.map.modCount != this.modCount) {
            throw new ConcurrentModificationException();
        }
        if (this.hasMore) {
            TrieNodeIterator iterator = this.path[this.pathLastIndex];
            this.lastKey = iterator.buffer[iterator.index];
            this.canRemove = true;
            // Captures the key before the base iterator advances past it.
            return super.next();
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        boolean hasMore = this.hasMore;
        TrieMapBuilder builder = this.map;
        // When more keys remain, the key under the cursor is read before the removal, so the path
        // can be rebuilt from the new root to that key; a null key uses hash 0.
        if (hasMore) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            TrieNodeIterator iterator = this.path[this.pathLastIndex];
            Object key = iterator.buffer[iterator.index];
            Object removedKey = this.lastKey;
            TypeIntrinsics.asMutableMap(builder).remove(removedKey);
            insert(key != null ? key.hashCode() : 0, builder.root, key, 0);
        } else {
            Object removedKey = this.lastKey;
            TypeIntrinsics.asMutableMap(builder).remove(removedKey);
        }
        this.lastKey = null;
        this.canRemove = false;
        this.modCount = builder.modCount;
    }
}
