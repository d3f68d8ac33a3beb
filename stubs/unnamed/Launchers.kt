/*
 * Hands on to kotlinx-coroutines' builders under the names that the Kotlin files use: launch with a
 * context and start mode, launch with its defaults mask, withContext as runWith, and the contexts
 * that the files launch on. Blocks are the files' suspend lambdas, which the runtime calls as
 * two-argument functions of a scope and a continuation.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

typealias Mutex = kotlinx.coroutines.sync.Mutex
typealias StartMode = CoroutineStart
typealias LaunchedJob = Job

object Launchers {
    @Suppress("UNCHECKED_CAST")
    private fun body(block: Any?) = block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, block: Any?): Job =
        scope.launch(context, start) { body(block)(this) }

    /** Bit 1 of defaults: no context given. */
    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, block: Any?, defaults: Int): Job =
        launch(scope, if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context, CoroutineStart.DEFAULT, block)

    @JvmStatic
    fun launchJob(scope: CoroutineScope, context: CoroutineContext?, block: Any?, defaults: Int): LaunchedJob =
        launchDefault(scope, context, block, defaults)

    suspend fun runWith(context: CoroutineContext, block: Any?): Any? = withContext(context, body(block))
}

/** Where saves and resets run: they finish even when their scope is cancelled. */
object LaunchContext {
    @JvmField
    val instance: CoroutineContext = NonCancellable
}

/** Where file work runs. */
object WorkContext {
    @JvmField
    val instance: CoroutineContext = Dispatchers.IO
}

object BackgroundDispatcher {
    @JvmField
    val INSTANCE: CoroutineContext = Dispatchers.IO
}

/** The lock that loads share. */
object Locks {
    @JvmField
    val shared: Mutex = kotlinx.coroutines.sync.Mutex()

    /** Arrangement.Start, which SettingsComposable reads under this name. */
    @JvmField
    val defaultArrangement = LayoutRule()
}

/** A job body that waits until it is cancelled; arity and completion as the suspend lambdas take them. */
class LaunchedBlock(val arity: Int, val completion: Continuation?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val wait: suspend () -> Nothing = { awaitCancellation() }
        @Suppress("UNCHECKED_CAST")
        return (wait as (Any?) -> Any?)(continuation)
    }
}

/**
 * The obfuscated facade of the same builders: D is launch with its defaults mask, V is withContext,
 * and I is Compose's rememberLauncherForActivityResult, which registers a launcher with the
 * hosting activity once and hands each result to the latest callback.
 */
object ws1 {
    @JvmStatic
    fun D(scope: CoroutineScope, context: CoroutineContext?, block: Any?, defaults: Int): Job =
        Launchers.launchDefault(scope, context, block, defaults)

    @JvmStatic
    suspend fun V(context: CoroutineContext, block: Any?): Any? = Launchers.runWith(context, block)

    @JvmStatic
    fun I(contract: i2, callback: (Any?) -> Any?, composer: Composer): ComponentActivity.Launcher {
        var launcher = composer.K()
        if (launcher === ComposerConstants.EMPTY) {
            launcher = (composer.j(d5.b) as ComponentActivity).register(contract)
            composer.f0(launcher)
        }
        return (launcher as ComponentActivity.Launcher).also { it.callback = callback }
    }
}

/** The obfuscated name of Dispatchers.IO (g). */
object mr {
    @JvmField
    val g: CoroutineContext = Dispatchers.IO
}

/*
 * The pieces of Compose's remembered coroutine scope, for LazyCoroutineContext: the composition's
 * job (JobContext, a real kotlinx Job that the scope's own job is a child of), the cancellation
 * that leaving the composition gives it, the empty context, and the frame-clock element.
 */
class CancelAction(kind: Byte) : java.util.concurrent.CancellationException("The coroutine scope left the composition")

/** A job as LazyCoroutineContext cancels it. */
interface DisposableHandle {
    fun cancel(cause: CancelAction?)
}

interface CancellableJob : CoroutineContext {
    fun setAction(action: CancelAction)
}

/** The job hands on to a real one, and stands in a context as itself. */
class JobContext(parent: DisposableHandle?) : CancellableJob, DisposableHandle, Job by kotlinx.coroutines.Job(parent as Job?) {
    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = if (key === Job) this as E else null

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = if (key === Job) EmptyCoroutineContext else this

    override fun cancel(cause: CancelAction?) = cancel(cause as java.util.concurrent.CancellationException?)

    override fun setAction(action: CancelAction) = cancel(action)
}

class CancelledMarker(kind: Byte) : CoroutineContext by EmptyCoroutineContext

object EmptyContext : CoroutineContext by EmptyCoroutineContext

/** The frame clock's element (Key) and the context that hands it to the scope. */
interface ContextElement : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<ContextElement>
}

class ElementContext(element: ContextElement, scope: ScopeHolder) : CoroutineContext by element

/** A remember observer that is told when it is cleared, detached or disposed; forgetting disposes it. */
interface SuspendLambdaBase : RememberObserver {
    fun onCleared()
    fun onDetach()
    fun onDispose()

    override fun onRemembered() {
    }

    override fun onForgotten() = onDispose()
}
