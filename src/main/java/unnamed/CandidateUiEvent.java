/*
 * A service event about candidates that reports whether one is selected.
 */
package unnamed;

public interface CandidateUiEvent extends ServiceEvent {
    boolean isSelected();
}
