/*
 * How strongly a function key vibrates, as a percentage of the stored haptic strength.
 */
package unnamed;

public enum HapticStrength {
    LIGHT(50),
    NORMAL(100),
    STRONG(150);

    public final int percent;

    HapticStrength(int percent) {
        this.percent = percent;
    }
}
