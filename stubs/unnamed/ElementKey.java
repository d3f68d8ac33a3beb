/* Stand-in for the key that a keyed modifier element carries. */
package unnamed;

public class ElementKey {
}
