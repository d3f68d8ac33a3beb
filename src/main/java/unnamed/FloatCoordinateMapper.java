/*
 * Maps one coordinate from one layout into another. It pairs the coordinate with the middle of the
 * source layout on the other axis, maps that point through within.mapPosition, and keeps only the
 * matching axis of the result.
 */
package unnamed;

public final class FloatCoordinateMapper {
    public final byte mode;
    public final ErrorReporter converter;

    public FloatCoordinateMapper(ErrorReporter converter, byte mode) {
        this.mode = mode;
        this.converter = converter;
    }

    // Positions are packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits.
    public final float transformCoordinate(float coord, PositionedLayout without, PositionedLayout within) {
        switch (this.mode) {
            case 0:
                // Mode 0 treats coord as y. x is half the source width, taken from the high 32
                // bits of packedSize (a width of 200 gives 100.0f), and the low half of the mapped
                // position, y, is returned.
                float centerX = ((int) (without.packedSize() >> 32)) / 2.0f;
                long mapped = within.mapPosition(without, ((long) Float.floatToRawIntBits(centerX) << 32) | (0xFFFFFFFFL & Float.floatToRawIntBits(coord)));
                return Float.intBitsToFloat((int) (mapped & 0xFFFFFFFFL));
            default:
                // Other modes treat coord as x, paired with half the source height from the low 32
                // bits, and return the mapped x from the high bits.
                float centerY = ((int) (without.packedSize() & 0xFFFFFFFFL)) / 2.0f;
                long mapped2 = within.mapPosition(without, ((long) Float.floatToRawIntBits(coord) << 32) | (0xFFFFFFFFL & Float.floatToRawIntBits(centerY)));
                return Float.intBitsToFloat((int) (mapped2 >> 32));
        }
    }
}
