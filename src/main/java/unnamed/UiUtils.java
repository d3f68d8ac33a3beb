/*
 * The user-phrase screen's helpers: a short toast, and the check of a user-phrase CSV. The CSV that
 * backups write and restores read has the header "phrase,bopomofo" and one phrase per row, with
 * its Bopomofo syllables separated by spaces.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class UiUtils {
    public static final String CSV_HEADER = "phrase,bopomofo";

    private UiUtils() {
    }

    public static void showToast(Context context, int message) {
        UserPhraseUi.showToast(context, message);
    }

    /** Whether text is Bopomofo syllables: each of Bopomofo letters and at most one tone mark after them. */
    public static boolean isBopomofo(String text) {
        return text.matches("[\\u3105-\\u3129]+[\\u02ca\\u02c7\\u02cb\\u02d9]?( [\\u3105-\\u3129]+[\\u02ca\\u02c7\\u02cb\\u02d9]?)*");
    }

    /** The phrases of a user-phrase CSV, or what is wrong with it; rows count from 1 after the header. */
    public static CsvValidationResult validateCsv(String text) {
        String[] lines = text.replace("\r", "").split("\n");
        if (text.trim().isEmpty()) {
            return new InvalidCsvFile();
        }
        if (!lines[0].trim().equals(CSV_HEADER)) {
            return new InvalidCsvHeader();
        }
        List<UserPhrase> phrases = new ArrayList<>();
        for (int row = 1; row < lines.length; row++) {
            if (lines[row].trim().isEmpty()) {
                continue;
            }
            String[] fields = lines[row].split(",", -1);
            if (fields.length != 2 || fields[0].trim().isEmpty() || fields[1].trim().isEmpty()) {
                return new MalformedCsvRow(row);
            }
            if (!isBopomofo(fields[1].trim())) {
                return new InvalidCsvBopomofo(row);
            }
            phrases.add(new UserPhrase(fields[0].trim(), fields[1].trim()));
        }
        return new ValidCsv(phrases);
    }

    /**
     * The phrases that a restore would add, or null after UserPhraseUi.parseRestoreResult has told
     * the user what is wrong.
     */
    public static ArrayList<UserPhrase> parseBackup(Context context, BackupPayload payload) {
        List<?> phrases = UserPhraseUi.parseRestoreResult(context, payload == null ? null : validateCsv(payload.text));
        return phrases == null ? null : new ArrayList<>((List<UserPhrase>) phrases);
    }
}
