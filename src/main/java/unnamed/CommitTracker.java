/*
 * Remembers the text that the last suggestion committed with its automatic space.
 */
package unnamed;

public final class CommitTracker {
    public String autoSpacedText;
}
