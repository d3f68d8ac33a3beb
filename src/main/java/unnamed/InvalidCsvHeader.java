/* A user-phrase CSV whose header is not the one that backups write. */
package unnamed;

public final class InvalidCsvHeader extends CsvValidationResult {
}
