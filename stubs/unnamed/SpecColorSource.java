/* Stand-in for the colour producer of a ripple spec. */
package unnamed;

public final class SpecColorSource {
    public SpecColorSource(FlingBehaviorSpec spec) {
    }
}
