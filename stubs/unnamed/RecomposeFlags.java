/*
 * Stand-in for Compose runtime's updateChangedFlags, which a restart lambda applies to the flags it
 * was given before it calls its composable again. The stand-in's composer decides from bit 0 and
 * from changed(), so the flags pass through as they are.
 */
package unnamed;

public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
