/*
 * One candidate: its engine index, its text (label) and its selection key (value, '\0' when none).
 */
package unnamed;

public final class CandidateItem {
    public final int index;
    public final String label;
    public final char value;

    public CandidateItem(int index, String label, char value) {
        this.index = index;
        this.label = label;
        this.value = value;
    }
}
