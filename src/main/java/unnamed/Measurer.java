package unnamed;

/**
 * Declares a single operation that measures a child under given constraints.
 */
public interface Measurer {
    MeasuredSize measure(SizeConstraints childConstraints);
}
