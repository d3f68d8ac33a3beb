/*
 * Stand-ins for Compose's saveable state (the registry of value providers and the holder of
 * per-key registries), AndroidX saved state and the lifecycle pieces, as CachedStateHolder,
 * SavedStateRegistryHolder and ActionTask use them. The registry keeps its providers by key and
 * saves what they give when asked; restored values are handed out once each.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.LifecycleObserver

interface LifecycleOwner : androidx.lifecycle.LifecycleOwner {
    override val lifecycle: unnamed.Lifecycle
}

interface LifecycleCallback : LifecycleObserver

interface LifecycleListener : LifecycleObserver

/** A remembered cell that an effect's cleanup reads (value). */
class FloatState(@JvmField var value: Any?)

class EffectHandle

fun interface Cancellable {
    fun cancel()
}

fun interface Disposer {
    fun dispose()
}

fun interface UnaryFunction : (Any?) -> Any?

fun interface ComposableContent : (Any?, Any?) -> Any?

/** DisposableEffect (ak.c) and a keyed effect under the names that the saveable files use. */
object Effects {
    @JvmStatic
    fun disposableEffect(key: Any?, effect: UnaryFunction, composer: Composer) = ak.c(key, null, { effect(it) }, composer, 0)

    @JvmStatic
    fun keyedEffect(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) = ak.c(key, null, { effect(it) }, composer, 0)
}

/** A provider's registration, which unregister undoes. */
fun interface RegistryEntry {
    fun unregister()
}

interface StateRegistry {
    fun registerProvider(key: String, provider: FlowCollector): RegistryEntry
    fun canBeSaved(value: Any?): Boolean
    fun performSave(): Map<Any?, Any?>
    fun consumeRestored(key: String): Any?
}

interface StateHolder {
    fun provideState(key: Any?, content: ComposableContent, composer: Composer, changed: Int)
}

/** Whether a value can be saved: as the delegate registry says, or always without one. */
class SaveCheckFunction(val delegate: StateRegistry?, kind: Byte) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = delegate?.canBeSaved(value) ?: true
}

/** SaveableStateRegistry: providers (FlowCollector.run gives the value) by key, and the values restored by key. */
class StateRegistryImpl(restored: Map<*, *>?, private val canSave: (Any?) -> Boolean) : StateRegistry {
    private val restored = HashMap<Any?, MutableList<Any?>>().also { map ->
        restored?.forEach { (key, values) -> map[key] = (values as List<*>).toMutableList() }
    }
    private val providers = LinkedHashMap<String, MutableList<FlowCollector>>()

    override fun canBeSaved(value: Any?) = canSave(value)

    override fun consumeRestored(key: String): Any? = restored[key]?.let { if (it.isEmpty()) null else it.removeAt(0) }

    override fun registerProvider(key: String, provider: FlowCollector): RegistryEntry {
        providers.getOrPut(key) { ArrayList() }.add(provider)
        return RegistryEntry { providers[key]?.remove(provider) }
    }

    override fun performSave(): Map<Any?, Any?> {
        val saved = HashMap<Any?, Any?>(restored)
        for ((key, list) in providers) {
            saved[key] = list.map { it.run() }.filter { it != null && canSave(it) }
        }
        return saved
    }
}

/** SaveableStateHolder's state: the registry of each key that is composed, and what keys that left saved. */
open class StateHolderImpl : StateHolder {
    @JvmField
    val registries = HashMap<Any?, Any?>()

    @JvmField
    val savedStates = HashMap<Any?, Any?>()

    override fun provideState(key: Any?, content: ComposableContent, composer: Composer, changed: Int) {
        composer.startReplaceGroup(key.hashCode())
        content.invoke(composer, changed shr 3 and 0xe)
        composer.endGroup(false)
    }
}

/** The same holder's state under ActionTask's name. */
class SaveableStateStore : StateHolderImpl()

/** The effect of a composed key (kind 19): the key is no longer a previously composed one, and is again once it leaves. */
class ComposeLambda(val holder: CachedStateHolder, val key: Any?, kind: Byte) : UnaryFunction {
    override fun invoke(scope: Any?): Any? {
        holder.cache.remove(key)
        return Disposer { holder.cache.add(key) }
    }
}

/** AndroidX saved state: a registry store, its provider entries, controller and owner. */
interface SaveableStore {
    fun getSavedValues(): Map<Any?, Any?>
    fun canBeSaved(value: Any?): Boolean
    fun consumeRestoredValue(key: String): Any?
    fun registerSavedStateProvider(key: String, provider: ValueSupplier): ProviderEntry
}

interface SaveableRegistry : SaveableStore

fun interface ProviderEntry {
    fun unregister()
}

interface RegistryOwner {
    fun getSavedStateRegistry(): RegistryController
    fun getLifecycle(): LifecycleTracker
}

/** SavedStateRegistry: providers that save into a Bundle, restored from one. */
class RegistryImpl(owner: RegistryOwner, attach: ValueSupplier)

class RegistryController(@JvmField val impl: RegistryImpl) {
    @JvmField
    val registry: Any = this

    /** What was restored; with no providers of its own, it is what the registry saves again. */
    @JvmField
    val saved = Bundle()

    fun restore(bundle: Bundle?) {
        if (bundle != null) saved.putAll(bundle)
    }
}

/** A lifecycle of an owner that is not an Android component: its observers and state. */
class LifecycleTracker(owner: Any, enforceMainThread: Boolean)

/** SavedStateRegistryHolder's provider of its registry's saved Bundle (kind 28), and the registry's attach step (kind 29). */
class RegistryLambda(val holder: SavedStateRegistryHolder, val kind: Byte) : ValueSupplier {
    override fun get(): Any = if (kind.toInt() == 28) Bundle(holder.ensureRegistry(null).saved) else Unit
}
