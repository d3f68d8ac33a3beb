/*
 * Stand-in for kotlinx.collections.immutable's hash-trie map builder, whose nodes TrieIterator
 * walks by their fields (the served library keeps them private): each node holds its key/value
 * pairs inline (data) and its child nodes (from the end of the buffer), one slot per 5-bit segment
 * of the key's hash; below the last segment a collision node holds its pairs in a plain row. The
 * builder is a MutableMap over them that counts its changes, and the base iterator walks the keys
 * through one node iterator per level.
 */
package unnamed

import java.lang.Integer.bitCount

private const val MAX_SHIFT = 30

private fun hashOf(key: Any?) = key?.hashCode() ?: 0

/** A copy with removed slots taken out at index and the inserted ones put in there. */
private fun Array<Any?>.spliced(index: Int, removed: Int, vararg inserted: Any?): Array<Any?> {
    val result = arrayOfNulls<Any?>(size - removed + inserted.size)
    System.arraycopy(this, 0, result, 0, index)
    System.arraycopy(inserted, 0, result, index, inserted.size)
    System.arraycopy(this, index + removed, result, index + inserted.size, size - index - removed)
    return result
}

class TrieNode(@JvmField var dataMap: Int, @JvmField var nodeMap: Int, @JvmField var buffer: Array<Any?>) {
    fun hasEntryAt(bit: Int) = dataMap and bit != 0

    fun entryKeyIndex(bit: Int) = 2 * bitCount(dataMap and (bit - 1))

    fun nodeIndex(bit: Int) = buffer.size - 1 - bitCount(nodeMap and (bit - 1))

    fun nodeAtIndex(index: Int) = buffer[index] as TrieNode

    private fun keyIndexInRow(key: Any?) = (buffer.indices step 2).firstOrNull { buffer[it] == key } ?: -1

    fun get(hash: Int, key: Any?, shift: Int): Any? {
        if (shift > MAX_SHIFT) return keyIndexInRow(key).let { if (it < 0) null else buffer[it + 1] }
        val bit = 1 shl AppUtils.indexSegment(hash, shift)
        return when {
            hasEntryAt(bit) -> entryKeyIndex(bit).let { if (buffer[it] == key) buffer[it + 1] else null }
            nodeMap and bit != 0 -> nodeAtIndex(nodeIndex(bit)).get(hash, key, shift + 5)
            else -> null
        }
    }

    /** Puts the pair; true when the key is new. */
    fun put(hash: Int, key: Any?, value: Any?, shift: Int): Boolean {
        if (shift > MAX_SHIFT) {
            val index = keyIndexInRow(key)
            if (index >= 0) buffer[index + 1] = value else buffer = buffer.spliced(buffer.size, 0, key, value)
            return index < 0
        }
        val bit = 1 shl AppUtils.indexSegment(hash, shift)
        if (hasEntryAt(bit)) {
            val index = entryKeyIndex(bit)
            if (buffer[index] == key) {
                buffer[index + 1] = value
                return false
            }
            // the pair already here and the new one go one level down, into a new child
            val child = TrieNode(0, 0, arrayOf())
            child.put(hashOf(buffer[index]), buffer[index], buffer[index + 1], shift + 5)
            child.put(hash, key, value, shift + 5)
            buffer = buffer.spliced(index, 2)
            dataMap = dataMap xor bit
            nodeMap = nodeMap or bit
            buffer = buffer.spliced(buffer.size - bitCount(nodeMap and (bit - 1)), 0, child)
            return true
        }
        if (nodeMap and bit != 0) return nodeAtIndex(nodeIndex(bit)).put(hash, key, value, shift + 5)
        val index = entryKeyIndex(bit)
        buffer = buffer.spliced(index, 0, key, value)
        dataMap = dataMap or bit
        return true
    }

    /** Removes the key's pair, and a child left empty; true when the key was there. */
    fun remove(hash: Int, key: Any?, shift: Int): Boolean {
        if (shift > MAX_SHIFT) {
            val index = keyIndexInRow(key)
            if (index >= 0) buffer = buffer.spliced(index, 2)
            return index >= 0
        }
        val bit = 1 shl AppUtils.indexSegment(hash, shift)
        if (hasEntryAt(bit)) {
            val index = entryKeyIndex(bit)
            if (buffer[index] != key) return false
            buffer = buffer.spliced(index, 2)
            dataMap = dataMap xor bit
            return true
        }
        if (nodeMap and bit == 0) return false
        val index = nodeIndex(bit)
        val child = nodeAtIndex(index)
        val removed = child.remove(hash, key, shift + 5)
        if (child.buffer.isEmpty()) {
            buffer = buffer.spliced(index, 1)
            nodeMap = nodeMap xor bit
        }
        return removed
    }

    fun collect(into: MutableMap<Any?, Any?>) {
        val dataSize = if (dataMap == 0 && nodeMap == 0) buffer.size else 2 * bitCount(dataMap)
        for (i in 0 until dataSize step 2) into[buffer[i]] = buffer[i + 1]
        for (i in dataSize until buffer.size) nodeAtIndex(i).collect(into)
    }
}

/** One level of a walk: the node's buffer, where its pairs end, and the position reached. */
class TrieNodeIterator {
    @JvmField var buffer: Array<Any?> = arrayOf()
    @JvmField var dataSize = 0
    @JvmField var index = 0

    fun reset(buffer: Array<Any?>, dataSize: Int, index: Int) {
        this.buffer = buffer
        this.dataSize = dataSize
        this.index = index
    }

    fun hasNextKey() = index < dataSize

    fun hasNextNode() = index >= dataSize && index < buffer.size

    fun currentNode() = buffer[index] as TrieNode
}

/** The keys of a trie, in the order of its levels; path holds a node iterator for each level. */
abstract class TrieBaseIterator(root: TrieNode, @JvmField val path: Array<TrieNodeIterator>) : MutableIterator<Any?> {
    @JvmField var pathLastIndex = 0
    @JvmField var hasMore = true

    init {
        path[0].reset(root.buffer, 2 * bitCount(root.dataMap), 0)
        nextReady()
    }

    private fun descend(level: Int): Int {
        val at = path[level]
        if (at.hasNextKey()) return level
        if (!at.hasNextNode()) return -1
        val node = at.currentNode()
        // the level below the last hash segment is a collision node: all pairs
        path[level + 1].reset(node.buffer, if (level + 1 > MAX_SHIFT / 5) node.buffer.size else 2 * bitCount(node.dataMap), 0)
        return descend(level + 1)
    }

    private fun nextReady() {
        if (path[pathLastIndex].hasNextKey()) return
        for (level in pathLastIndex downTo 0) {
            val found = descend(level)
            if (found != -1) {
                pathLastIndex = found
                return
            }
            if (level > 0) path[level - 1].index++
        }
        hasMore = false
    }

    override fun hasNext() = hasMore

    override fun next(): Any? {
        if (!hasMore) throw NoSuchElementException()
        val at = path[pathLastIndex]
        val key = at.buffer[at.index]
        at.index += 2
        nextReady()
        return key
    }

    override fun remove() {
        throw UnsupportedOperationException()
    }
}

/** A hash-trie map that changes in place, counting its changes in modCount. */
class TrieMapBuilder : AbstractMutableMap<Any?, Any?>() {
    @JvmField var root = TrieNode(0, 0, arrayOf())
    @JvmField var modCount = 0
    private var count = 0

    override val size get() = count

    override fun get(key: Any?) = root.get(hashOf(key), key, 0)

    override fun put(key: Any?, value: Any?): Any? {
        val previous = get(key)
        if (root.put(hashOf(key), key, value, 0)) {
            count++
            modCount++
        }
        return previous
    }

    override fun remove(key: Any?): Any? {
        val previous = get(key)
        if (root.remove(hashOf(key), key, 0)) {
            count--
            modCount++
        }
        return previous
    }

    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() = LinkedHashMap<Any?, Any?>().also { root.collect(it) }.entries
}
