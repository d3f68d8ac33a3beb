/* Stand-in for Compose UI's vertical bias alignment: -1 top, 0 centre, 1 bottom. */
package unnamed;

public final class VerticalBias {
    public final float value;

    public VerticalBias(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalBias && Float.compare(((VerticalBias) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(value);
    }
}
