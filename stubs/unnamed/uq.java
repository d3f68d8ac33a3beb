/* Stand-in for a text field's pending dead key (obfuscated uq): a is the combining character, or null. */
package unnamed;

public final class uq {
    public Integer a;
}
