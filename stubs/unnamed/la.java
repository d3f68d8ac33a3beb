/* Stand-in for Compose UI's annotated string (obfuscated la): plain text without spans. */
package unnamed;

public final class la {
    public final String text;

    public la(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof la && ((la) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
