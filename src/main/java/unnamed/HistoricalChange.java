/*
 * Immutable record of one historical input sample: uptime, position, scale factor, pan offset and
 * event time.
 */
package unnamed;

public final class HistoricalChange {
    public final long eventTime;
    public final long panOffset;
    public final float scaleFactor;
    public final long uptimeMillis;
    public final long position;

    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long eventTime) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.eventTime = eventTime;
    }

    @Override
    public final String toString() {
        // Position and pan offset are formatted through ValueHolder.format rather than printed as
        // raw longs.
        String positionText = ValueHolder.format(this.position);
        String panOffsetText = ValueHolder.format(this.panOffset);
        // eventTime is stored but left out of the string.
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + positionText + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + panOffsetText + ")";
    }
}
