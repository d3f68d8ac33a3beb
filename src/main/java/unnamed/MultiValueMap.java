/*
 * Wraps a MutableScatterMap where each value is either a single object or a MutableObjectList holding several
 * objects. The static helpers take one value out from under the null key and flatten every stored
 * value into one list. equals, hashCode and toString delegate to the wrapped map.
 */
package unnamed;

import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterMap;
import androidx.collection.ObjectList;
import androidx.collection.ObjectListKt;

public final class MultiValueMap {
    public final MutableScatterMap map;

    public MultiValueMap(MutableScatterMap map) {
        this.map = map;
    }

    /**
     * Looks only at the null key. A plain value is removed and returned as is; from a list, the
     * last element is taken.
     */
    public static final Object removeFirstValue(MutableScatterMap entries) {
        Object value = entries.get(null);
        if (value == null) {
            return null;
        }
        if (value instanceof MutableObjectList) {
            MutableObjectList list = (MutableObjectList) value;
            if (!list.isEmpty()) {
                int i = list._size;
                Object last = list.get(i - 1);
                list.removeAt(i - 1);
                // Removing the last element of a list also removes the key, so no empty list is
                // left behind.
                if (list.isEmpty()) {
                    entries.remove(null);
                }
                // A single remaining value is stored directly instead of in a list.
                if (list._size == 1) {
                    entries.put(null, list.first());
                }
                return last;
            }
            // An empty list stored under the key is treated as an illegal state.
            throw new IllegalStateException("List is empty.");
        }
        entries.remove(null);
        return value;
    }

    /**
     * Walks the table's control words, one byte per slot and eight slots per long, and adds every
     * stored value to a new list, expanding MutableObjectLists into their elements.
     */
    public static final ObjectList collectValues(MutableScatterMap entries) {
        if (entries.isEmpty()) {
            // An empty map returns the shared empty list instead of allocating a new one.
            return ObjectListKt.emptyObjectList();
        }
        MutableObjectList result = new MutableObjectList();
        Object[] values = entries.values;
        long[] metadata = entries.metadata;
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long group = metadata[i];
                // Skip groups whose slots are all empty or deleted.
                if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Gives 8 for every group before index length and 7 for the group at index
                    // length; the loop then stops after that shorter group.
                    int slotCount = 8 - ((~(i - length)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte with its top bit clear marks a filled slot. The group is
                        // then shifted right by 8 to reach the next slot's byte.
                        if ((255 & group) < 128) {
                            Object obj = values[(i << 3) + slot];
                            if (obj instanceof MutableObjectList) {
                                result.addAll((MutableObjectList) obj);
                            } else {
                                result.add(obj);
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MultiValueMap) {
            MutableScatterMap otherMap = ((MultiValueMap) obj).map;
            if (this.map.equals(otherMap)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}
