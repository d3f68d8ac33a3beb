/* Stand-in for Compose UI's commit-text edit command (obfuscated xk): the text, which the cursor ends after. */
package unnamed;

public final class xk {
    public final String text;

    public xk(String text, int newCursorPosition) {
        this.text = text;
    }
}
