/*
 * Stand-in for a text field's hardware key handler (obfuscated co1): its value (c), whether it is
 * editable (d), key input state (f), offset mapping (g), dead key (i) and the change callback (j).
 * a applies typed text at the selection and hands the new value to the callback.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public class co1 {
    public final State a = new State();
    public kp1 c;
    public boolean d;
    public final iq1 f = new iq1();
    public final nw0 g = new nw0();
    public final Ref.BooleanRef h = new Ref.BooleanRef();
    public final uq i = new uq();
    public Function1 j;

    public co1(kp1 value, boolean editable, Function1 onValueChange) {
        this.c = value;
        this.d = editable;
        this.j = onValueChange;
    }

    public final void a(List commands) {
        for (Object each : commands) {
            xk command = (xk) each;
            String text = c.a.text;
            int start = Math.min(jq1.start(c.b), jq1.end(c.b));
            int end = Math.max(jq1.start(c.b), jq1.end(c.b));
            int cursor = start + command.text.length();
            c = new kp1(new la(text.substring(0, start) + command.text + text.substring(end)), jq1.pack(cursor, cursor));
            j.invoke(c);
        }
    }

    /** The field's layout state; d gives its current layout. */
    public static final class State {
        public aq1 d() {
            return new aq1();
        }
    }
}
