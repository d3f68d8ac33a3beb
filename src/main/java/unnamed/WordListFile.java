/*
 * The bundled word list as tab-separated lines: word, level.
 */
package unnamed;

public final class WordListFile {
}
