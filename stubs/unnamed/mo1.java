/* Stand-in for a text field's prepared selection (obfuscated mo1): the selection (f) and text (g) a command works on. */
package unnamed;

public final class mo1 {
    public long f;
    public la g;

    public mo1(kp1 state, nw0 mapping, aq1 layout, iq1 inputState) {
        this.f = state.b;
        this.g = state.a;
    }
}
