/*
 * One candidate: its engine index, its text and its selection key ('\0' when none).
 */
package unnamed;

public final class CandidateItem {
    public final int index;
    public final String text;
    public final char selectionKey;

    public CandidateItem(int index, String text, char selectionKey) {
        this.index = index;
        this.text = text;
        this.selectionKey = selectionKey;
    }
}
