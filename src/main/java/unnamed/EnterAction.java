/*
 * What the enter key does in the current editor.
 */
package unnamed;

public interface EnterAction {
}
