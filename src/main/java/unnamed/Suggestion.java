/*
 * A service event that can say whether it may be committed.
 */
package unnamed;

public interface Suggestion extends ServiceEvent {
    boolean isCommittable();
}
