/*
 * Wraps a SaveableStore so it can also serve as a registry owner and lifecycle owner. The four
 * storage methods forward to owner, while the RegistryController and LifecycleTracker are created
 * on first use and kept in fields. The constructor takes any Bundle restored under the
 * androidx.savedstate key, builds the registry from it right away, and then registers a provider
 * under the same key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateRegistryHolder implements SaveableRegistry, RegistryOwner {
    public RegistryController registryController;
    public LifecycleTracker legacyController;
    public final SaveableStore owner;

    public SavedStateRegistryHolder(SaveableStore owner) {
        this.owner = owner;
        // A value that is absent or not a Bundle counts as no saved state, and the registry is
        // then created later, on first request, with a null bundle.
        Object restored = owner.consumeRestoredValue("androidx.savedstate.SavedStateRegistry");
        Bundle bundle;
        if (restored instanceof Bundle) {
            bundle = (Bundle) restored;
        } else {
            bundle = null;
        }
        if (bundle != null) {
            ensureRegistry(bundle);
        }
        owner.registerSavedStateProvider("androidx.savedstate.SavedStateRegistry", new RegistryLambda(this, (byte) 28));
    }

    @Override
    public final Map getSavedValues() {
        return this.owner.getSavedValues();
    }

    @Override
    public final boolean canBeSaved(Object value) {
        return this.owner.canBeSaved(value);
    }

    @Override
    public final Object consumeRestoredValue(String key) {
        return this.owner.consumeRestoredValue(key);
    }

    @Override
    public final ProviderEntry registerSavedStateProvider(String key, ValueSupplier provider) {
        return this.owner.registerSavedStateProvider(key, provider);
    }

    @Override
    public final RegistryController getSavedStateRegistry() {
        // Null matters only when the registry does not exist yet; after that the existing registry
        // is returned.
        return (RegistryController) ensureRegistry(null).registry;
    }

    @Override
    public final LifecycleTracker getLifecycle() {
        LifecycleTracker tracker = this.legacyController;
        if (tracker == null) {
            // Created on first request with this holder and false, then reused on every later
            // call.
            tracker = new LifecycleTracker(this, false);
            this.legacyController = tracker;
        }
        return tracker;
    }

    /**
     * Creates the controller only when the field is null and restores it with the bundle given on
     * that call. Bundles passed after the first creation are ignored.
     */
    public final RegistryController ensureRegistry(Bundle bundle) {
        RegistryController registry = this.registryController;
        if (registry == null) {
            registry = new RegistryController(new RegistryImpl(this, new RegistryLambda(this, (byte) 29)));
            this.registryController = registry;
            registry.restore(bundle);
        }
        return registry;
    }
}
