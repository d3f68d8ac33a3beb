/* Reads the user phrases of a CSV for an import; the CSV is checked as a restore checks it. */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.util.Collections;

public final class CommonFactories {
    private CommonFactories() {
    }

    public static PhraseImportResult parseUserPhrases(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        for (int count; (count = reader.read(buffer)) > 0; ) {
            text.append(buffer, 0, count);
        }
        CsvValidationResult check = UiUtils.validateCsv(text.toString());
        return check instanceof ValidCsv
                ? new PhraseImportResult(((ValidCsv) check).phrases, check)
                : new PhraseImportResult(Collections.emptyList(), check);
    }
}
