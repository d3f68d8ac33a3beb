/*
 * The two layouts a candidate view can use: a grid or a list.
 */
package unnamed;

public enum CandidateViewMode {
    GRID,
    LIST
}
