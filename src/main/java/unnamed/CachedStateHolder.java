/*
 * A state registry that forwards registration, save checks, save and restore to a
 * StateRegistryImpl. provideState also runs cleanupPolicy's provideState and ties a disposable
 * effect to each key. performSave first drops the cleanup policy's saved state for cached keys
 * that no longer have a registry, then lets the impl save.
 */
package unnamed;

import java.util.Map;

public final class CachedStateHolder implements StateRegistry, StateHolder {
    public final StateRegistryImpl impl;
    public final StateHolderImpl cleanupPolicy;
    public final OpenHashSet cache;

    public CachedStateHolder(StateRegistry delegate, Map initialSnapshot, StateHolderImpl policy) {
        StateRegistryImpl c;
        // The impl starts from initialSnapshot, and its save check is a SaveCheckFunction wrapping
        // the delegate registry.
        c = new StateRegistryImpl(initialSnapshot, new SaveCheckFunction(delegate, (byte) 0));
        impl = c;
        cleanupPolicy = policy;
        cache = new OpenHashSet();
    }

    @Override
    public RegistryEntry registerProvider(String key, FlowCollector flowCollector) {
        return impl.registerProvider(key, flowCollector);
    }

    @Override
    public void provideState(final Object key, final ComposableContent content, Composer composer, final int i) {
        // Each argument has a bit field in i. When a field is 0, composer.changed fills it with 4,
        // 32 or 256 for changed and 2, 16 or 128 for unchanged. For example, i = 0 with only key
        // changed gives 4 | 16 | 128.
        composer.startRestartGroup(-858296452);
        int i1;
        if((i & 6) == 0) {
            i1 = (composer.changed(key) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if((i & 0x30) == 0) {
            i1 |= composer.changed(content) ? 32 : 16;
        }
        if((i & 0x180) == 0) {
            i1 |= composer.changed(this) ? 256 : 128;
        }
        // (i1 & 0x93) equals 146 only when key, content and this are all marked unchanged and bit
        // 0 is clear. In that case the body is skipped and the group is jumped over.
        if(composer.shouldExecute(i1 & 1, (i1 & 0x93) != 146)) {
            this.cleanupPolicy.provideState(key, content, composer, i1 & 0x7E);
            boolean changed = composer.changed(this) | composer.changed(key);
            // The effect lambda is remembered and rebuilt only when this or key changed, so the
            // disposable effect keeps its instance across recompositions.
            Object k = composer.rememberedValue();
            if(changed || k == ComposerConstants.EMPTY) {
                k = new ComposeLambda(this, key, (byte) 19);
                composer.updateRememberedValue(k);
            }
            Effects.disposableEffect(key, (UnaryFunction) k, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope end = composer.endRestartGroup();
        if(end != null) {
            // The restart block captures the same receiver, key, content and flags, so the group
            // can be recomposed on its own.
            end.block = new RestartLambda(this, key, content, i, (byte) 8);
        }
    }

    @Override
    public boolean canBeSaved(Object value) {
        return impl.canBeSaved(value);
    }

    @Override
    public Map performSave() {
        final Object[] elements = cache.elements;
        final long[] metadata = cache.metadata;
        // cache packs one control byte per slot, eight per long in metadata. A byte below 128
        // marks an occupied slot whose element is checked. The mask test skips groups with no
        // occupied slot, and the last group is scanned with a shorter count that ends the loop.
        final int lastGroup = metadata.length - 2;
        // drop saved state of cached keys that no longer have a registry
        if(lastGroup >= 0) {
            int group = 0;
            while(true) {
                long slots = metadata[group];
                if((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for(int slot = 0; slot < count; slot++) {
                        if((0xFFL & slots) < 128L) {
                            Object key = elements[(group << 3) + slot];
                            StateHolderImpl policy = this.cleanupPolicy;
                            // Saved state is removed only for keys with no registry in
                            // cleanupPolicy.
                            if(policy.registries.get(key) == null) {
                                policy.savedStates.remove(key);
                            }
                        }
                        slots >>= 8;
                    }
                    if(count != 8) break;
                }
                if(group == lastGroup) break;
                group++;
            }
        }

        return impl.performSave();
    }

    @Override
    public Object consumeRestored(String key) {
        return impl.consumeRestored(key);
    }
}
