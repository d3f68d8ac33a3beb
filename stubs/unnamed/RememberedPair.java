/* Stand-in for Compose foundation's column measure policy: its arrangement and alignment. */
package unnamed;

public final class RememberedPair {
    public final Key arrangement;
    public final HorizontalBias alignment;

    public RememberedPair(Key arrangement, HorizontalBias alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    /** The kind of layout node that it measures. */
    @Override
    public String toString() {
        return "Column";
    }
}
