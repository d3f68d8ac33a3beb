/*
 * Growable path storage held in three parallel arrays of points, weights and verbs, where size
 * counts the live entries. removePoint deletes one entry and shifts the later entries down in all
 * three arrays, so the entries stay aligned by index.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;

import kotlin.collections.ArraysKt;

public final class PathBuffer {
    public int size;
    /**
     * All three arrays start with capacity 32 and must stay index-aligned.
     */
    public FloatCoordinateMapper[] points = new FloatCoordinateMapper[32];
    public float[] weights = new float[32];
    public byte[] verbs = new byte[32];
    public final MutableScatterSet pointsState;
    public final MutableScatterSet verbsState;

    public PathBuffer() {
        ScatterSet empty = ScatterSetKt.emptyScatterSet();
        this.pointsState = new MutableScatterSet();
        this.verbsState = new MutableScatterSet();
    }

    public final void removePoint(FloatCoordinateMapper floatCoordinateMapper) {
        // Only the first matching point is removed; if the point is absent, nothing changes.
        int index = ArraysKt.indexOf(this.points, floatCoordinateMapper);
        if (index >= 0) {
            FloatCoordinateMapper[] mappers = this.points;
            int next = index + 1;
            // Shifts entries next through size − 1 down by one. For example, with size 4 and index
            // 1, entries 2 and 3 move to slots 1 and 2.
            ArraysKt.copyInto(mappers, mappers, index, next, this.size);
            // Clears the vacated last slot so that it no longer references the moved point;
            // weights and verbs keep their old values past size.
            this.points[this.size - 1] = null;
            float[] weights = this.weights;
            System.arraycopy(weights, next, weights, index, this.size - next);
            byte[] verbs = this.verbs;
            System.arraycopy(verbs, next, verbs, index, this.size - next);
            this.size--;
        }
    }
}
