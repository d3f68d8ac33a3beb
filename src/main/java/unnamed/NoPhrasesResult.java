/* An import whose Uri gave nothing to read. */
package unnamed;

public final class NoPhrasesResult extends PhraseImportResult {
    public static final NoPhrasesResult INSTANCE = new NoPhrasesResult();

    private NoPhrasesResult() {
    }
}
