/* A file that is not a user-phrase CSV at all. */
package unnamed;

public final class InvalidCsvFile extends CsvValidationResult {
}
