/* Stand-in for Compose UI's commit-text edit command (obfuscated xk): the text and the new cursor position. */
package unnamed;

public final class xk {
    public final String text;
    public final int newCursorPosition;

    public xk(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
