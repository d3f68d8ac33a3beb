/* A user-phrase CSV that can be restored, with its phrases in file order. */
package unnamed;

import java.util.List;

public final class ValidCsv extends CsvValidationResult {
    public final List<UserPhrase> phrases;

    public ValidCsv(List<UserPhrase> phrases) {
        this.phrases = phrases;
    }
}
