/*
 * Holds two suppliers, one for a scroll value and one for its maximum, and reads them only when
 * asked.
 */
package unnamed;

public final class ScrollAxisRange {
    public final ValueSupplier value;
    public final ValueSupplier maxValue;

    public ScrollAxisRange(ValueSupplier value, ValueSupplier maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final String toString() {
        // Both suppliers are called on each toString, so the text shows their values at that
        // moment. reverseScrolling is always printed as false.
        return new StringBuilder("ScrollAxisRange(value=").append(this.value.get()).append(", maxValue=").append(this.maxValue.get()).append(", reverseScrolling=false)").toString();
    }
}
