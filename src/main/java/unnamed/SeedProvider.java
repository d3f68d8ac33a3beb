/*
 * Supplies a new PackedValue on each call. Mode 0 packs a fixed integer, and any other mode wraps
 * PackedValue.DEFAULT.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SeedProvider implements Function0 {
    /**
     * FIXED_VALUE and DEFAULT_VALUE are shared instances for the two modes.
     */
    public static final SeedProvider FIXED_VALUE = new SeedProvider((byte) 0);
    public static final SeedProvider DEFAULT_VALUE = new SeedProvider((byte) 1);
    public final byte mode;

    public SeedProvider(byte mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (mode) {
            case 0:
                return new PackedValue(CoroutineUtils.pack(1308617531));
            default:
                return new PackedValue(PackedValue.DEFAULT);
        }
    }
}
