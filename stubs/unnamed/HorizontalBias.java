/* Stand-in for Compose UI's horizontal bias alignment: -1 is the start, 0 the centre, 1 the end. */
package unnamed;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }
}
