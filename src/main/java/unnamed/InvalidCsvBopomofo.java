/* A user-phrase CSV with a row whose Bopomofo is not valid; row counts from 1. */
package unnamed;

public final class InvalidCsvBopomofo extends CsvValidationResult {
    public final int row;

    public InvalidCsvBopomofo(int row) {
        this.row = row;
    }
}
