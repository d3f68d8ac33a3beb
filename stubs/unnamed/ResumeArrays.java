/* Stand-in for kotlinx-coroutines' shared empty array of continuations to resume. */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeArrays {
    public static final Continuation[] EMPTY = new Continuation[0];

    private ResumeArrays() {
    }
}
