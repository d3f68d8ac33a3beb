/*
 * The commit mode given to ChewingActions.enter; DEFAULT is its only value.
 */
package unnamed;

public enum CommitMode {
    DEFAULT
}
