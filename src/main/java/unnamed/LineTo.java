/*
 * Immutable path segment that ends at the point (x, y); equality and hashing both compare the two
 * coordinates by their float bit semantics.
 */
package unnamed;

public final class LineTo extends PathElement {
    public final float x;
    public final float y;

    public LineTo(float f, float f2) {
        super(3);
        this.x = f;
        this.y = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineTo)) {
            return false;
        }
        LineTo lineTo = (LineTo) obj;
        // Float.compare treats NaN as equal to NaN and -0.0 as different from 0.0, which matches
        // the floatToIntBits values used in hashCode.
        if (Float.compare(this.x, lineTo.x) != 0) {
            return false;
        }
        return Float.compare(this.y, lineTo.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the bit patterns of x and y with multiplier 31, so equal segments always hash
        // alike.
        return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "LineTo(x=" + this.x + ", y=" + this.y + ")";
    }
}
