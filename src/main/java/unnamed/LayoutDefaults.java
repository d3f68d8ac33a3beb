/*
 * Holds one spacing constant, copied from CoreHelpers.SPACING.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final float ConstantSpacing = CoreHelpers.SPACING;
}
