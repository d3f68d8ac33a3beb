/*
 * Cleanup action whose kind byte picks one of several bodies over three captured objects. Kinds 0
 * to 2 detach an observer from the lifecycle of the owner held in target. Any other kind copies
 * saved values back into a store. The two constructors fill the slots in different orders, so the
 * constructor must match the kind that dispose later assumes.
 */
package unnamed;

import java.util.Map;

public final class ActionTask implements Disposer {
    public final byte kind;
    public final Object target;
    public final Object arg;
    public final Object data;

    public ActionTask(LifecycleOwner lifecycleOwner, LifecycleWatcher watcher, FloatState state, byte b) {
        this.kind = b;
        this.target = lifecycleOwner;
        this.arg = watcher;
        this.data = state;
    }

    @Override
    public final void dispose() {
        byte kind = this.kind;
        Object data = this.data;
        Object target = this.target;
        Object arg = this.arg;
        switch (kind) {
            // Kind 0 runs the collector in arg first, then removes the callback in data from the
            // owner's lifecycle.
            case 0:
                ((FlowCollector) arg).run();
                ((LifecycleOwner) target).getLifecycle().removeObserver((LifecycleCallback) data);
                return;
            case 1:
                ((LifecycleOwner) target).getLifecycle().removeObserver((LifecycleListener) arg);
                EffectHandle handle = (EffectHandle) ((FloatState) data).value;
                return;
            // Kind 2 also cancels the Cancellable held in the state's value; a null value is
            // skipped.
            case 2:
                ((LifecycleOwner) target).getLifecycle().removeObserver((LifecycleListener) arg);
                Cancellable cancellable = (Cancellable) ((FloatState) data).value;
                if (cancellable != null) {
                    cancellable.cancel();
                    return;
                }
                return;
            default:
                SaveableStateStore store = (SaveableStateStore) arg;
                // Values are written back only if the holder in data is still the one registered
                // under target in the store; otherwise nothing changes.
                if (store.registries.get(target) == ((SavedStateRegistryHolder) data)) {
                    Map map = store.savedStates;
                    Map savedValues = ((SavedStateRegistryHolder) data).getSavedValues();
                    // An empty result removes target's entry instead of storing an empty map.
                    if (savedValues.isEmpty()) {
                        map.remove(target);
                        return;
                    } else {
                        map.put(target, savedValues);
                        return;
                    }
                }
                return;
        }
    }

    /**
     * This constructor stores obj in arg and obj2 in target, the reverse of the lifecycle
     * constructor's first two slots.
     */
    public ActionTask(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.arg = obj;
        this.target = obj2;
        this.data = obj3;
    }
}
