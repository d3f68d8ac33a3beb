/*
 * Contract with two methods: report a friction value, and dispatch a nested scroll for one axis
 * using int arrays for the consumed amounts and the output offset.
 */
package unnamed;

public interface NestedScrollHandler {
    float getScrollFriction();

    void dispatchNestedScroll(ScaleProvider source, int axis, int[] consumed, int[] outOffset);
}
