/* Stand-in for the source that a SourceHolder hands out: the padding of window insets. */
package unnamed;

public abstract class SourceData extends Padding {
    protected SourceData(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
