/* A user-phrase CSV with a row that does not hold a phrase and its Bopomofo; row counts from 1. */
package unnamed;

public final class MalformedCsvRow extends CsvValidationResult {
    public final int row;

    public MalformedCsvRow(int row) {
        this.row = row;
    }
}
