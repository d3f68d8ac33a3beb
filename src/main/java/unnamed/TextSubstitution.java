/*
 * Mutable holder that pairs an original string with its replacement, a display flag and an
 * optional cached layout entry. equals and hashCode both use all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitution {
    public LayoutCacheEntry layoutCache;
    public boolean isShowingSubstitution;
    public final String original;
    /**
     * Not final, unlike original, so the replacement text can change after construction.
     */
    public String replacement;

    public TextSubstitution(String original, String replacement) {
        this.original = original;
        this.replacement = replacement;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution textSubstitution = (TextSubstitution) obj;
        return Intrinsics.areEqual(this.original, textSubstitution.original) && Intrinsics.areEqual(this.replacement, textSubstitution.replacement) && this.isShowingSubstitution == textSubstitution.isShowingSubstitution && Intrinsics.areEqual(this.layoutCache, textSubstitution.layoutCache);
    }

    @Override
    public final int hashCode() {
        int i = this.original.hashCode() * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int l = ((this.replacement.hashCode() + i) * 31 + (this.isShowingSubstitution ? 1231 : 1237)) * 31;
        LayoutCacheEntry cache = this.layoutCache;
        // A null cache adds 0. The two strings are dereferenced directly, so hashCode needs both
        // to be non-null.
        return l + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public final String toString() {
        // Prints only the cache and the flag; the two strings are left out.
        return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ")";
    }
}
