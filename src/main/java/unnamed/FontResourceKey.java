/*
 * Value key that pairs a font weight with a font style. Two keys are equal when their weights
 * match through EqualityHelper and their styles are equal. hashCode combines a fixed constant, the
 * numeric weight and the hash of the style's value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FontResourceKey {
    public final FontWeightValue weight;
    public final FontStyleValue style;

    public FontResourceKey(FontWeightValue weight, FontStyleValue style) {
        this.weight = weight;
        this.style = style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontResourceKey)) {
            return false;
        }
        FontResourceKey that = (FontResourceKey) other;
        if (!Intrinsics.areEqual(this.weight, that.weight) || !this.style.equals(that.style)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 29791 is 31 cubed. The int multiplications wrap on overflow, which only changes the hash
        // value, not equality.
        int seed = ((2131099648 * 31) + this.weight.weight) * 29791;
        return this.style.value.hashCode() + seed;
    }

    @Override
    public final String toString() {
        return "ResourceFont(resId=2131099648, weight=" + this.weight + ", style=Normal, loadingStrategy=Blocking)";
    }
}
