/* The outcome of checking a user-phrase CSV: its phrases, or what is wrong with it. */
package unnamed;

public abstract class CsvValidationResult {
}
