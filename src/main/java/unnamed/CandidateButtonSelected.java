/*
 * Event carrying the candidate whose button was selected. isSelected is fixed at true, and
 * equality, hashing and text depend on the candidate alone, so two events for equal candidates are
 * equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CandidateButtonSelected implements CandidateUiEvent {
    public final CandidateItem candidate;

    public CandidateButtonSelected(CandidateItem candidate) {
        this.candidate = candidate;
    }

    @Override
    public final boolean isSelected() {
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CandidateButtonSelected)) {
            return false;
        }
        CandidateButtonSelected that = (CandidateButtonSelected) other;
        if (!Intrinsics.areEqual(this.candidate, that.candidate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only candidate.
        return this.candidate.hashCode();
    }

    @Override
    public final String toString() {
        return "CandidateButtonSelected(candidate=" + this.candidate + ')';
    }
}
