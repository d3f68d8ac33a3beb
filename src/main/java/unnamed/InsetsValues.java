/*
 * An immutable value of four integer edges. Equality compares left, top, right and bottom in turn,
 * the hash mixes them with factor 31, and toString lists all four.
 */
package unnamed;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InsetsValues)) {
            return false;
        } else {
            InsetsValues insets = (InsetsValues) other;
            if (left != insets.left) {
                return false;
            } else if (top != insets.top) {
                return false;
            } else if (right != insets.right) {
                return false;
            } else {
                return bottom == insets.bottom;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Equal instances always hash equally; overflow simply wraps.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public final String toString() {
        return "InsetsValues(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ')';
    }
}
