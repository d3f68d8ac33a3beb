/* Stand-in for Compose UI's laid-out coordinates: a packed size and position mapping. */
package unnamed;

public interface PositionedLayout {
    long packedSize();

    long mapPosition(PositionedLayout source, long packedPosition);
}
