/* Stand-in for the back-press event that a dialog hands to its back handler. */
package unnamed;

public final class BackEventHolder {
}
