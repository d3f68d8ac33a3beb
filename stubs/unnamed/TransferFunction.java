/* Stand-in for a colour space transfer function: one value in, one value out. */
package unnamed;

public interface TransferFunction {
    double apply(double value);
}
