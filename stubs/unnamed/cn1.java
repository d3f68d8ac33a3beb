/* Stand-in for the value that a gesture node reads from its composition local dn1.a (obfuscated cn1). */
package unnamed;

public class cn1 {
}
