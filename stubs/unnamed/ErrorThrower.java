/* Hands on to kotlin-stdlib: the exception that an exhaustive Kotlin `when` throws, and require's. */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorThrower {
    private ErrorThrower() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** require's failure. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
