/* Stand-in for an easing curve of a timed transition. */
package unnamed;

public class EasingSpec {
}
