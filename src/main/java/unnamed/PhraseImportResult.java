/* The outcome of importing user phrases from a CSV: the phrases found, and what was wrong when none were. */
package unnamed;

import java.util.Collections;
import java.util.List;

public class PhraseImportResult {
    public final List<UserPhrase> phrases;
    public final CsvValidationResult check;

    public PhraseImportResult(List<UserPhrase> phrases, CsvValidationResult check) {
        this.phrases = phrases;
        this.check = check;
    }

    PhraseImportResult() {
        this(Collections.emptyList(), null);
    }
}
