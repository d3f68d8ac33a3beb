/*
 * Stand-ins for the Compose foundation, material and UI pieces, and the kotlinx flow internals,
 * that SuspendLambdaImpl's and SuspendTask's coroutine bodies call: interactions, flows in their
 * continuation form, popups, text fields, gestures and drags, scrolling, elevation, animation and
 * the lifecycle-bound frame loop. Suspending calls take the caller's continuation last and
 * return COROUTINE_SUSPENDED when they wait, as compiled suspend functions do. Nothing here draws;
 * values change at once where the real pieces would animate.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import java.util.concurrent.atomic.AtomicReference
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.withContext

typealias ProducerScope = kotlinx.coroutines.channels.ProducerScope<Any?>
typealias CollectableFlow = Flow

// Flows

/**
 * A flow's collector (emit). The Java files also give this name to a plain callback (run), so each
 * role has a default that refuses the other.
 */
interface FlowCollector {
    fun emit(value: Any?, continuation: Continuation): Any? = throw UnsupportedOperationException("a callback collects no values")

    fun run(): Any? = throw UnsupportedOperationException("a collector is not a callback")

    /** The callback's value, as a function of no arguments gives it. */
    fun collect(): Any? = run()
}

interface Flow {
    fun collect(collector: FlowCollector?, continuation: Continuation): Any?
}

interface SharedFlow : Flow

/** A flow of the values emitted into it, kept for collectors that come later. */
open class ReplayFlow : SharedFlow, FlowCollector {
    val values = ArrayList<Any?>()
    private val collectors = ArrayList<FlowCollector>()

    override fun emit(value: Any?, continuation: Continuation): Any? {
        values.add(value)
        for (collector in collectors.toList()) collector.emit(value, continuation)
        return Unit
    }

    override fun collect(collector: FlowCollector?, continuation: Continuation): Any? {
        collector ?: return Unit
        for (value in values.toList()) collector.emit(value, continuation)
        collectors.add(collector)
        return COROUTINE_SUSPENDED
    }
}

/** Sends what it collects into a producer's channel. */
class SendingCollector(val scope: ProducerScope?) : FlowCollector {
    override fun emit(value: Any?, continuation: Continuation): Any? {
        scope?.trySend(value)
        return Unit
    }
}

interface CollectTarget {
    fun accept(value: Any?)
}

/** Hands each collected value to its target; kind is the lambda's id. */
class ForwardingCollector(val target: CollectTarget, val kind: Int) : FlowCollector {
    override fun emit(value: Any?, continuation: Continuation): Any? {
        target.accept(value)
        return Unit
    }
}

// Interactions

open class Interaction
class StartInteraction : Interaction()
class StopInteraction(val start: StartInteraction) : Interaction()

open class InteractionSource {
    val flow = ReplayFlow()
    fun getInteractions(): Flow = flow
}

class MutableInteractionSource : InteractionSource() {
    fun emit(interaction: Interaction, continuation: Continuation): Any? = flow.emit(interaction, continuation)
}

/** Whether any interaction is ongoing, from the starts and stops seen. */
class InteractionState {
    val active = ArrayList<Interaction>()
}

class InteractionNode(val interactionSource: InteractionSource)

/**
 * Collects interactions: kind 2 keeps the ongoing ones in list and in the state; kind 6 is a node's
 * collector, which keeps nothing.
 */
class CollectorLambda(val first: Any?, val second: Any?, val kind: Int, val flag: Boolean) : FlowCollector {
    override fun emit(value: Any?, continuation: Continuation): Any? {
        if (kind == 2) {
            @Suppress("UNCHECKED_CAST")
            val list = first as MutableList<Any?>
            if (value is StopInteraction) list.remove(value.start) else list.add(value)
            val state = second as InteractionState
            state.active.clear()
            state.active.addAll(list.filterIsInstance<Interaction>())
        }
        return Unit
    }
}

// Listeners and cancellation

class ListenerScope
class ListenerSignal {
    var prepared = false
    fun prepare() {
        prepared = true
    }
}
class ListenerSlot {
    val signal = ListenerSignal()
    val current = AtomicReference<Any?>()
}
class ListenerOwner {
    val listenerSlot = ListenerSlot()
}
class SlotListener(val slot: ListenerSlot, val signal: ListenerSignal)

/** Takes the listener out of its owner's slot when the waiting body is cancelled. */
class CancelHandler(val scope: ListenerScope, val owner: ListenerOwner, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        owner.listenerSlot.current.set(null)
    }
}

/** A continuation that waits until it is resumed, and tells a handler when its job is cancelled. */
class CancellableContinuationImpl(val mode: Int, val delegate: Continuation) : Continuation {
    private var handle: DisposableHandle? = null
    override val context: CoroutineContext get() = delegate.context

    fun initCancellability() {
    }

    fun invokeOnCancellation(handler: (Throwable?) -> Unit) {
        handle = context[kotlinx.coroutines.Job]?.invokeOnCompletion(handler)
    }

    fun getResult(): Any? = COROUTINE_SUSPENDED

    override fun resumeWith(result: Result<Any?>) {
        handle?.dispose()
        delegate.resumeWith(result)
    }
}

object ContinuationSupport {
    @JvmStatic
    fun intercepted(continuation: Continuation): Continuation = continuation.intercepted()

    @JvmStatic
    fun withContext(context: CoroutineContext, block: Any?, continuation: Continuation): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
        val call = suspend { withContext(context, body) }
        @Suppress("UNCHECKED_CAST")
        return (call as (Continuation) -> Any?)(continuation)
    }
}

// Frames and popups

object ContextKeys {
    /** The key of an animation-duration policy in a coroutine context; none is ever set here. */
    @JvmField
    val ANIMATION_POLICY = object : CoroutineContext.Key<CoroutineContext.Element> {}
}

object NotSupported {
    @JvmStatic
    fun raise(): Nothing = throw UnsupportedOperationException("Not supported")
}

/** A frame callback; kind is the lambda's id. It answers the frame time it is given. */
class FrameCallback(val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = frameTimeNanos
}

/** Runs each frame callback at once with the current time. */
class FrameClock {
    fun withFrameNanos(callback: (Long) -> Any?, continuation: Continuation): Any? = callback(System.nanoTime())
}

object SharedUtils {
    @JvmStatic
    fun monotonicFrameClock(context: CoroutineContext): FrameClock = FrameClock()

    @JvmStatic
    fun coerceIn(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)
}

class PopupLayout(val composeView: View) {
    val locationOnScreen = IntArray(2)
    var positionUpdates = 0
    fun isAttachedToWindow(): Boolean = composeView.isAttachedToWindow
    fun updatePosition() {
        positionUpdates++
    }
}

// Gestures

class GestureTarget
class GestureEvent

object GestureHandling {
    @JvmStatic
    fun handle(target: GestureTarget, event: GestureEvent, continuation: Continuation): Any? = Unit
}

object TapGestures {
    /** Taps reach the stand-in's text fields through their callbacks, so no pointer loop runs. */
    @JvmStatic
    fun detectTapGestures(scope: PointerInputScope, onDoubleTap: Any?, onTap: Any?, continuation: Continuation, defaults: Int): Any? = Unit
}

// Text fields

class OffsetMapping {
    fun originalToTransformed(offset: Int): Int = offset
}

class TextValue(@JvmField val text: String, val selection: Long)
class LayoutText(val text: String)
class LayoutInput(@JvmField val text: LayoutText)

class TextLayout(val layoutInput: LayoutInput) {
    fun getCursorRect(offset: Int): Rect = Rect(offset, 0, offset, 1)
}

class LayoutHolder(val value: TextLayout)

class TextLayoutState(var holder: LayoutHolder?) {
    fun layoutResult(): LayoutHolder? = holder
}

class TextFieldState(var value: TextValue) {
    val offsetMapping = OffsetMapping()
    var layoutState: TextLayoutState? = null
    fun currentValue(): TextValue = value
}

/** Records the rectangles that were asked to come into view. */
class BringIntoViewRequester {
    val requests = ArrayList<Rect>()
    fun bringIntoView(rect: Rect, continuation: Continuation): Any? {
        requests.add(rect)
        return Unit
    }
}

/** A tap on a text field; kind is the lambda's id. */
class TapCallback(val state: TextFieldState, val kind: Int)

// Elevation and animation

class FabElevation(val defaultElevation: Float, val pressedElevation: Float, val hoveredElevation: Float, val focusedElevation: Float)

/** The elevation of a floating button: the target for each interaction, and the current one. */
class FabElevationAnimatable(var defaultElevation: Float, var pressedElevation: Float, var hoveredElevation: Float, var focusedElevation: Float) {
    var current = defaultElevation

    fun snapElevation(continuation: Continuation): Any? {
        current = defaultElevation
        return Unit
    }

    fun animateElevation(interaction: Interaction, continuation: Continuation): Any? {
        current = if (interaction is StartInteraction) pressedElevation else defaultElevation
        return Unit
    }
}

/** An animation spec; here every spec is a spring, as the motion scheme gives them (SpringParams). */
open class AnimationSpec(damping: Float = 1f, stiffness: Float = 1500f) : SpringParams(damping, stiffness, null)

typealias SearchOptions = AnimationSpec

/**
 * Compose animation's Animatable under the name the files give it: a value with its target (query),
 * which moves to the target at once. results() is the value where the animation ended.
 */
class BopomofoSearcher(initial: Any?, typeConverter: Any?, visibilityThreshold: Any?) {
    val query: MutableState = StateFactory.mutableStateOf(initial)
    val current: MutableState = StateFactory.mutableStateOf(initial)

    fun results(): Any? = current.value

    /** The value as a state that compositions read. */
    @JvmField
    val state: ReadableState = object : ReadableState() {
        override fun getValue(): Any? = current.value
    }

    fun snapTo(value: Any?) {
        query.value = value
        current.value = value
    }

    companion object {
        @JvmStatic
        fun search(searcher: BopomofoSearcher, target: Any?, spec: AnimationSpec?, continuation: Continuation): Any? {
            searcher.snapTo(target)
            return Unit
        }

        /** Animates to the target in the holder's context: at once. */
        @JvmStatic
        fun animate(searcher: BopomofoSearcher, target: Float, context: CoroutineContextHolder) = searcher.snapTo(target)
    }
}

/** A float value that moves to its targets at once. */
class Animatable(var value: Float) {
    fun animateBy(delta: Float, continuation: Continuation): Any? {
        value += delta
        return Unit
    }

    companion object {
        @JvmStatic
        fun animateTo(animatable: Animatable, target: Float, spec: AnimationSpec, continuation: Continuation): Any? {
            animatable.value = target
            return Unit
        }
    }
}

class AnimationHolder(val animatable: Any)

class VisibilityState(val state: MutableState)

/** A dismissible surface: its offset and whether it is shown. */
class DismissibleState(val offset: Animatable, val visibility: VisibilityState)

// Scrolling

enum class MutatePriority { Default, UserInput, PreventUserInput }

class ScrollingLogic {
    var scrolled = 0f
    fun scroll(priority: MutatePriority, block: Function2<Any?, Any?, Any?>, continuation: Continuation): Any? = block(this, continuation)
    fun fling(velocity: Long, isFling: Boolean, continuation: Continuation): Any? = Unit
}

class ScrollableStateHolder(val scrollingLogic: ScrollingLogic)
class ScrollableNode(val scrollingLogic: ScrollingLogic)
class ScrollRequest(val reverse: Boolean, val amount: Long)

object OffsetMath {
    /** Both packed float coordinates times factor. */
    @JvmStatic
    fun times(factor: Float, packed: Long): Long {
        val x = java.lang.Float.intBitsToFloat((packed shr 32).toInt()) * factor
        val y = java.lang.Float.intBitsToFloat(packed.toInt()) * factor
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}

class ScrollController(val scrolling: MutableState, val mutator: Any?, val mutationScope: Any?)

/** Runs a mutation block at a priority; the stand-in runs it at once in the caller's scope. */
class MutateBlock(val priority: MutatePriority, val mutator: Any?, val block: Any?, val mutationScope: Any?, val completion: Continuation?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(mutationScope, continuation)
}

// Blocks and the recomposer

class BlockHost

object BlockRunner {
    @JvmStatic
    fun run(host: BlockHost, block: Function2<Any?, Any?, Any?>, continuation: Continuation) {
        block(host, continuation)
    }
}

class Recomposer(val effectContext: CoroutineContext)

/** The recomposer's run loop; kind is the lambda's id. The stand-in's recomposition is the composer's own. */
class RecomposerBlock(val arity: Int, val completion: Continuation?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

object CompositionContexts {
    @JvmStatic
    fun find(view: View): Any? = view.getTag(org.ghostsinthelab.apps.guilelessbopomofo.R.id.androidx_compose_ui_view_composition_context)
}

// Drags and pointers

open class DragInput
class DragMoved(val delta: Long) : DragInput()
class DragFinished(val velocity: Long) : DragInput()
class DragAborted : DragInput()

/** The channel of drag inputs, received in continuation form. */
class DragChannel(val channel: kotlinx.coroutines.channels.Channel<DragInput>) {
    fun receive(continuation: Continuation): Any? {
        val call: suspend () -> Any? = { channel.receive() }
        @Suppress("UNCHECKED_CAST")
        return (call as (Continuation) -> Any?)(continuation)
    }
}

/** A node that receives drag inputs through its channel. */
class DragInputNode(val channel: DragChannel?)

class PointerScope
class PointerTracker(val scope: PointerScope)

/** The body that a gesture detector runs for each pointer; the stand-in's pointers never arrive. */
class GestureBlock(val scope: CoroutineScope?, val tracker: PointerTracker, val onStopped: Function3<Any?, Any?, Any?, Any?>?, val onMoved: Function1<Any?, Any?>?, val completion: Continuation?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

enum class ScrollAxis { Vertical, Horizontal }

class ScrollCommandScope

/** A draggable's node: which way it scrolls and what runs when a drag stops. */
class ScrollDragNode(val reverseDirection: Boolean, val onDragStopped: Function3<Any?, Any?, Any?, Any?>)

/** Hands drag deltas to a scroll scope along an axis; kind is the lambda's id. */
class ScrollHandler(val scope: ScrollCommandScope?, val node: ScrollDragNode?, val axis: ScrollAxis?, val kind: Int)

object VelocityMath {
    /** Both packed float components times factor. */
    @JvmStatic
    fun scale(factor: Float, packed: Long): Long = OffsetMath.times(factor, packed)

    @JvmStatic
    fun xOf(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

    @JvmStatic
    fun yOf(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt())
}

// Shared state flows

/** A state flow's store: its current value, which updateState replaces when it still holds expected. */
class StateStore(var value: Any?) : FlowCollector {
    fun updateState(expected: Any?, newValue: Any?): Boolean {
        if (expected != null && expected != value) return false
        value = newValue
        return true
    }

    override fun emit(value: Any?, continuation: Continuation): Any? {
        this.value = value
        return Unit
    }
}

/** The upstream flow that a shared state collects from. */
class FlowSource(val upstream: Flow) : Flow {
    /** An exposed dropdown anchor's interactions as ThemedTitleContent builds them: none are sent here. */
    constructor(handler: ActionHandler, enabled: Boolean, state: MutableState) : this(object : Flow {
        override fun collect(collector: FlowCollector?, continuation: Continuation): Any? = Unit
    })

    override fun collect(collector: FlowCollector?, continuation: Continuation): Any? = upstream.collect(collector, continuation)
}

class CollectorScope
class LaunchOwner
class LaunchConfig

/**
 * One of the runtime's suspend blocks, chosen by kind: 0 starts sharing a flow, 3 runs the frame
 * loop. The stand-in's flows share at once and its recomposition is the composer's own, so each
 * finishes at once.
 */
class SuspendBlock(val first: Any?, val second: Any?, val third: Any?, val completion: Continuation?, val kind: Int) : Function2<Any?, Any?, Any?> {
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation?, kind: Int) : this(first, second, third, completion, kind)

    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

// The lifecycle-bound frame loop

interface LifecycleHolder {
    fun lifecycle(): ObservedLifecycle
}

/** A lifecycle that its watchers may leave whether or not they joined. */
class ObservedLifecycle(val lifecycle: Lifecycle) {
    fun removeObserver(observer: LifecycleObserver?) {
        if (observer != null) lifecycle.removeObserver(observer)
    }
}

interface LifecycleWatcher : LifecycleObserver

class StateSnapshot(var value: Any?)

class FrameRunner(val state: Any?, val context: CoroutineContext)

class FrameLoop(val runner: FrameRunner, val completion: Continuation?)
