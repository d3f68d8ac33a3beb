/*
 * Returns a RememberedPair for an alignment key and a horizontal bias. When both are the defaults,
 * it returns one shared instance. Otherwise it keeps a pair in the composer and rebuilds it only
 * when an argument changes. Each path runs in its own replaceable group with a distinct key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class RememberedPairs {
    public static final RememberedPair defaultPair;

    static {
        Key key = Keys.DefaultKey;
        HorizontalBias start = Alignment.HorizontalStart;
        defaultPair = new RememberedPair(key, start);
    }

    public static final RememberedPair rememberPair(Key alignmentLine, HorizontalBias alignmentLineBlock, Composer composer, int flags) {
        boolean isDefault = alignmentLine.equals(Keys.DefaultKey);
        HorizontalBias start = Alignment.HorizontalStart;
        boolean eq = Intrinsics.areEqual(alignmentLineBlock, start);
        // With the default key and start bias, the shared instance is returned, and an empty group
        // keeps the group structure the same.
        if (isDefault && eq) {
            composer.startReplaceableGroup(-1073830487);
            composer.endReplaceableGroup(false);
            return defaultPair;
        }
        composer.startReplaceableGroup(-1073779616);
        // Each argument counts as changed when its flag bits say so or the composer reports a change
        boolean alignLineCheck = ((flags & 0xE ^ 6) > 4 && composer.changed(alignmentLine)) || (flags & 6) == 4;
        // Worked example with flags 48: for the key, (48 & 0xE) ^ 6 = 6 > 4, so the composer is
        // asked about the key. For the bias, (48 & 0x70) ^ 48 = 0 and 48 & 48 = 48 ≠ 32, so the
        // bias counts as unchanged without asking the composer.
        boolean alignLineBlockCheck = ((flags & 0x70 ^ 48) > 32 && composer.changed(alignmentLineBlock)) || (flags & 48) == 32;
        boolean shouldUpdate = alignLineCheck | alignLineBlockCheck;
        Object nextValue = composer.rememberedValue();
        // An Empty sentinel means nothing has been stored yet, so the first call always builds a
        // pair.
        boolean nextCheck = shouldUpdate || nextValue == ComposerConstants.EMPTY;
        if (nextCheck) {
            nextValue = new RememberedPair(alignmentLine, alignmentLineBlock);
            composer.updateRememberedValue(nextValue);
        }
        composer.endReplaceableGroup(false);
        return (RememberedPair) nextValue;
    }
}
