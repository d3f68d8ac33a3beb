/*
 * A service event that carries the text to be committed.
 */
package unnamed;

public final class CommitText implements ServiceEvent {
    public final String text;

    public CommitText(String text) {
        this.text = text;
    }
}
