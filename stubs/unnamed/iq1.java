/* Stand-in for a text field's key input state (obfuscated iq1): a is the remembered column, reset on typing. */
package unnamed;

public final class iq1 {
    public Object a;
}
