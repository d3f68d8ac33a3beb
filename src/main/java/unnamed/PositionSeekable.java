/*
 * Capability that takes a target position in milliseconds through seekTo.
 */
package unnamed;

public interface PositionSeekable extends Capability {
	void seekTo(long positionMs);
}
