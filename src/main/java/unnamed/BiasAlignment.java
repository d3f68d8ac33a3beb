/*
 * Places content of one size inside a larger space using two biases: -1, 0 and 1 give the start,
 * centre and end of each axis. The offset comes back as a long with x in the high 32 bits and y in
 * the low 32. Equality, hash and text all use both bias floats.
 */
package unnamed;

public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    // Sizes are packed as (width << 32 | height)
    @Override
    public final long a(long size, long space, LayoutDirection layoutDirection) {
        // Each axis's free space is halved, and it is negative when the content is larger than the
        // space. Example: space 200x100 and size 100x40 give halfWidth 50 and halfHeight 30.
        float halfHeight = (float) ((int) (space & 4294967295L) - (int) (size & 4294967295L)) / 2.0f;
        float halfWidth = (float) ((int) (space >> 32) - (int) (size >> 32)) / 2.0f;
        LayoutDirection ltr = LayoutDirection.Ltr;
        float value = this.horizontalBias;
        float bias = value;
        if (layoutDirection != ltr) {
            // For any direction other than Ltr, the horizontal bias is negated, so start and end
            // swap.
            bias = value * -1.0f;
        }

        value = (1.0f + bias) * halfWidth;
        float offsetY = this.verticalBias;
        offsetY = halfHeight * (1.0f + offsetY);
        // Example: horizontal bias 1 with halfWidth 50 gives x 100, and vertical bias 0 with
        // halfHeight 30 gives y 30. The mask stops a negative y from filling the high word with
        // sign bits.
        return ((long) Math.round(value) << 32) | (long) Math.round(offsetY) & 4294967295L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BiasAlignment)) {
            return false;
        } else {
            BiasAlignment alignment = (BiasAlignment) other;
            if (Float.compare(horizontalBias, alignment.horizontalBias) != 0) {
                return false;
            } else {
                return Float.compare(verticalBias, alignment.verticalBias) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(horizontalBias) * 31 + Float.floatToIntBits(verticalBias);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BiasAlignment(horizontalBias=");
        builder.append(horizontalBias);
        builder.append(", verticalBias=");
        builder.append(verticalBias);
        builder.append(')');
        return builder.toString();
    }
}
