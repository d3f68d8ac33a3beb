/* Stand-in for a text field's layout result (obfuscated aq1). */
package unnamed;

public class aq1 {
}
