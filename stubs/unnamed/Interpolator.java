/* Stand-in for the Compose animation interpolator type. */
package unnamed;

public interface Interpolator {
}
