/* Stand-in for the colour producer of a ripple spec. */
package unnamed;

public final class SpecColorSource {
    public final FlingBehaviorSpec spec;

    public SpecColorSource(FlingBehaviorSpec spec) {
        this.spec = spec;
    }
}
