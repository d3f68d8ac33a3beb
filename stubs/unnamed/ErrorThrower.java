/* Hands on to kotlin-stdlib: the exception that an exhaustive Kotlin `when` throws. */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorThrower {
    private ErrorThrower() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
