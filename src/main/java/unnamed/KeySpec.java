/*
 * One key of a row that WindowBoundsProvider.createKeyboardLayout builds: a character key
 * (KeyCodeSpec) or a function key with its width (KeyWeight).
 */
package unnamed;

public interface KeySpec {
}
