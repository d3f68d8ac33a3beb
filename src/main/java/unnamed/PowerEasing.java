/*
 * Transfer function that raises its input, with negatives clamped to 0, to a power; kind 0 uses
 * the reciprocal of the exponent.
 */
package unnamed;

public final class PowerEasing implements TransferFunction {
    public final byte kind;
    public final double exponent;

    public PowerEasing(double d, byte b) {
        this.kind = b;
        this.exponent = d;
    }

    @Override
    public final double apply(double d) {
        switch (this.kind) {
            case 0:
                // With exponent 2 and input 4, kind 0 yields 2.0 and other kinds yield 16.0; an
                // input of -1 yields 0.0 for both.
                return Math.pow(d < 0.0d ? 0.0d : d, 1.0d / this.exponent);
            default:
                return Math.pow(d < 0.0d ? 0.0d : d, this.exponent);
        }
    }
}
