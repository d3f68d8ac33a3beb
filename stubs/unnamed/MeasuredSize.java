/* Stand-in for the measured result that a Compose measurer returns. */
package unnamed;

public interface MeasuredSize {
}
