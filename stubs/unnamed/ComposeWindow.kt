/*
 * Stand-ins for the Compose UI, foundation, material3, animation and AndroidX window pieces that
 * SwitchLambda and WindowBoundsProvider call, and that ListCollectCoroutine runs on: drawing and
 * painting (nothing is drawn), outlines and layers, window insets and their padding, text
 * selection regions, lazy-list item providers, a layer cache, the wrapped composition's lifecycle
 * bridge, the outlined text field's colours, decoration and focus border, the window-bounds
 * interfaces, and the frame loop. The work that the files do is theirs; these hold what they read.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

// Painting (SwitchLambda kinds 0 and 8)

interface PaintTarget

class PaintConfig(@JvmField val duration: Long)

class PackedPosition(@JvmField val value: Long)

class Painter {
    companion object {
        @JvmStatic
        fun drawFrame(painter: Painter, target: PaintTarget, duration: Long) {
        }

        @JvmStatic
        fun drawItem(painter: Painter, item: PaintTarget, position: Long) {
        }
    }
}

// Outlines, sizes and layers (kinds 1, 2, 3 and 7)

/** A shape's outline at a size. */
class ResultUtils(size: Size)

/** A value read through a reference each time, such as the density's settings. */
class Provider(@JvmField val ref: AtomicReference<Any?>)

object Binder {
    /** Draws an outline with the settings' value; nothing is drawn. */
    @JvmStatic
    fun bind(scope: Scope, outline: ResultUtils, value: Any?) {
    }
}

/** A size whose width and height are packed as two floats. */
interface Measurement

class Size(@JvmField val packedValue: Long) : Measurement {
    constructor(width: Float, height: Float) :
        this(java.lang.Float.floatToRawIntBits(width).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL))
}

class ScaleHolder(@JvmField val scaleState: MutableState)

class DrawContentLambda(@JvmField val content: EventSink, kind: Byte)

class Offset(@JvmField val left: Float, @JvmField val top: Float)

/** A text layout's region between two offsets, moved by setPacked. */
class Region {
    @JvmField
    var packed = 0L

    fun setPacked(offset: Long) {
        packed = offset
    }
}

class RegionShape(@JvmField val region: Region) : Shape

class Layer {
    @JvmField
    var shape: Shape? = null

    @JvmField
    var clip = false

    fun setShape(shape: Shape) {
        this.shape = shape
    }

    fun setClip(clip: Boolean) {
        this.clip = clip
    }
}

// Text selection (kind 7)

class Metrics(private val lines: IntArray) {
    /** The line of an offset. */
    fun sizeAt(offset: Int): Int = lines[offset]
}

/** A laid-out text: its input, its line metrics, and per offset its box. */
class Entry(@JvmField val layoutInput: LayoutInput, @JvmField val metrics: Metrics, private val boxes: List<Offset>) {
    fun regionFor(start: Int, end: Int): Region = Region()

    fun offsetAt(offset: Int): Offset = boxes[offset]
}

interface ReadState {
    fun getValue(): Any?
}

/** A selectable text's key and the state of its layout; resolve gives the part of a range in that layout. */
class Selector(@JvmField val key: Key, @JvmField val state: ReadState) {
    companion object {
        @JvmStatic
        fun resolve(range: Bounds, entry: Entry): Bounds? =
            if (range.start < range.end) range else null
    }
}

/** A range (start to end, end exclusive), or a holder of the padding source that an inset observer reads. */
class Bounds(@JvmField val start: Int, @JvmField val end: Int, @JvmField val holder: Any?)

// Window insets (kinds 6 and 15)

/** Padding values: a dp amount by side, each a Merger that unions with another side's. */
open class Padding(left: Float, top: Float, right: Float, bottom: Float) {
    @JvmField val left = Merger(left)
    @JvmField val top = Merger(top)
    @JvmField val right = Merger(right)
    @JvmField val bottom = Merger(bottom)
}

class Merger(@JvmField val value: Float) {
    /** The union of two insets: the larger one. */
    fun merge(other: Merger?): Merger = if (other == null || other.value <= value) this else other
}

class ChainHolder(@JvmField val chain: ModifierChain)

class Observer(state: State, holder: Bounds, merged: Any?, kind: Byte)

class OwnerScope {
    val observers = ArrayList<Observer>()

    fun subscribe(observer: Observer): Any {
        observers.add(observer)
        return observer
    }
}

class Subscriber(@JvmField val ownerScope: OwnerScope) {
    @JvmField
    var subscription: Any? = null
}

class AttachListener : View.OnAttachStateChangeListener {
    @JvmField var detached = false
    @JvmField var pending = false
    @JvmField var token: Any? = null

    override fun onViewAttachedToWindow(view: View) {
        detached = false
    }

    override fun onViewDetachedFromWindow(view: View) {
        detached = true
    }
}

class AttachState(@JvmField val listener: AttachListener) {
    @JvmField
    var attachCount = 0
}

object Flags {
    @JvmField
    val VALUE = 0
}

object InsetsHelper {
    /** Hands the view's insets to the listener as they are applied. */
    @JvmStatic
    fun attachInsets(view: View, listener: AttachListener) {
        view.setOnApplyWindowInsetsListener { _, insets ->
            listener.token = insets
            insets
        }
    }
}

object ViewHelper {
    /** The listener would hear the view's inset animations; nothing is animated here. */
    @JvmStatic
    fun attachListener(view: View, listener: AttachListener) {
    }
}

// Effects, resources and item providers (kinds 4, 5, 9, 10, 12, 13)

/** A disposable effect's result; kind tells which effect made it. */
class Resolver(first: Any?, second: Any?, kind: Byte)

class Completed(kind: Byte)

interface ContentScope

fun interface BooleanProvider {
    fun get(): Any?
}

fun interface Resource {
    fun close()
}

/** A channel of frames and the compositions that joined it. */
class Channel {
    @JvmField
    val members: MutableList<Any?> = ArrayList()
}

class Accumulator {
    @JvmField
    var pending = 0f
}

interface ListScope {
    fun render(count: Int, key: Mapper, contentType: Builder, content: ComposableLambda)
}

class Sink(kind: Byte)

class Mapper(sink: Sink, items: List<*>, kind: Byte)

class Builder(items: List<*>, kind: Byte)

class ItemRenderer(items: List<*>, selection: MutableState)

/** A composable lambda as rememberComposableLambda makes it: its key and its block. */
class ComposableLambda(key: Int, tracked: Boolean, @JvmField val block: Any?)

object CoroutineLauncher {
    /** launch: a scoped lambda runs on the new coroutine's scope; other blocks as Launchers runs them. */
    @JvmStatic
    fun launch(scope: ScopeHolder, context: CoroutineContext?, block: Any?, defaults: Int): Job =
        if (block is unnamed.scoped.SuspendLambda) scope.launch { block.invoke(object : ScopeHolder, CoroutineScope by this {}) }
        else Launchers.launchDefault(scope, context, block, defaults)
}

// A layer cache (kind 11)

class CacheKey

class CacheLock

class CacheMap : HashMap<Any?, Any?>()

class CacheValue(private val valid: Boolean) {
    fun isValid() = valid
}

class Store(@JvmField val lock: Any, @JvmField val cache: Any)

// The wrapped composition (the default kind)

enum class LifecycleState { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

/** Posts composable content to the view's composition. */
class Dispatcher(private val view: ComposeView) {
    @Suppress("UNCHECKED_CAST")
    fun post(content: ComposableLambda) {
        view.post { view.setContent(content.block as Function2<Any?, Any?, Any?>) }
    }
}

/** A composition of a ComposeView that follows its owner's lifecycle; it composes its content once created. */
class LifecycleBridge(@JvmField val dispatcher: Dispatcher) : LifecycleEventObserver {
    @JvmField var disposed = false
    @JvmField var content: ComposableLambda? = null
    @JvmField var lifecycle: Lifecycle? = null

    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) disposed = true
    }
}

class AttachRunnable(private val bridge: LifecycleBridge, private val lifecycle: Lifecycle, kind: Byte) : Runnable {
    override fun run() {
        bridge.lifecycle = lifecycle
        lifecycle.addObserver(bridge)
    }
}

/** The bridge's content, as it posts it to the view. */
class ObserverTask(private val bridge: LifecycleBridge, view: ComposeView, private val content: ComposableLambda, kind: Byte) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        if (bridge.disposed) Unit else (content.block as Function2<Any?, Any?, Any?>)(composer, changed)
}

// The outlined text field and its focus border (WindowBoundsProvider)

/** LocalTextSelectionColors' value. */
class ContentColor(handle: Long, background: Long)

object ContentColorLocal {
    @JvmField
    val local = StaticLocal({ ContentColor(0xFF6750A4L shl 32, 0x666750A4L shl 32) }, 0)
}

enum class ColorTokens {
    FOCUS_INPUT_TEXT, INPUT_TEXT, DISABLED_INPUT_TEXT, ERROR_INPUT_TEXT, CARET, ERROR_CARET, FOCUS_OUTLINE, OUTLINE,
    DISABLED_OUTLINE, ERROR_OUTLINE, FOCUS_LEADING_ICON, LEADING_ICON, DISABLED_LEADING_ICON, ERROR_LEADING_ICON,
    FOCUS_TRAILING_ICON, TRAILING_ICON, DISABLED_TRAILING_ICON, ERROR_TRAILING_ICON, FOCUS_LABEL, LABEL, DISABLED_LABEL,
    ERROR_LABEL, PLACEHOLDER, FOCUS_SUPPORTING, SUPPORTING, DISABLED_SUPPORTING, ERROR_SUPPORTING, INPUT_PREFIX, INPUT_SUFFIX,
}

/** A colour scheme: a packed colour for each token, and the text-field colours made from it once. */
class ColorScheme(@JvmField val colors: Map<ColorTokens, Long>) {
    @JvmField
    var cachedColors: ButtonColors? = null
}

object TokenResolver {
    @JvmStatic
    fun resolve(scheme: ColorScheme, token: ColorTokens): Long = scheme.colors.getValue(token)
}

/**
 * material3's TextFieldColors, in their order: text, container, cursor, the selection colours (a
 * ContentColor, the eleventh), indicator, icons, label, placeholder, supporting text, prefix and
 * suffix, each focused, unfocused, disabled and error.
 */
class ButtonColors(vararg colors: Any?) {
    private val colors: Array<Any?> = arrayOf(*colors)
    @JvmField val focusedContainerColor = colors[4] as Long
    @JvmField val unfocusedContainerColor = colors[5] as Long
    @JvmField val disabledContainerColor = colors[6] as Long
    @JvmField val contentColor = colors[10] as ContentColor

    /** The indicator (border) colour. */
    fun colorFor(enabled: Boolean, focused: Boolean): Long = (if (!enabled) colors[13] else if (focused) colors[11] else colors[12]) as Long

    companion object {
        @JvmStatic
        fun copyWithContentColor(colors: ButtonColors, contentColor: ContentColor) =
            ButtonColors(*colors.colors.copyOf().also { it[10] = contentColor })
    }
}

class BooleanState(@JvmField val focused: MutableState)

object ToggleStates {
    /** collectIsFocusedAsState: whether the interaction source is focused. */
    @JvmStatic
    fun collectState(state: BooleanState, composer: Composer, changed: Int): State = state.focused
}

enum class SpeedKind { FastSpatial, FastEffects }

object ColorAnimation {
    /** animateColorAsState: the stand-in's animations reach their targets at once. */
    @JvmStatic
    fun animateColorAsState(color: Long, spec: AnimationSpec, composer: Composer): State = StateKt.stateOf(Color(color), composer)
}

object StateKt {
    /** A remembered state that takes the value of each pass. */
    @JvmStatic
    fun stateOf(value: Any?, composer: Composer): State = StateFactory.rememberUpdatedState(value, composer)
}

class Offset2(color: Long)

class AnimatedOffset(@JvmField val width: Float, @JvmField val offset: Offset2)

/** A border of a width and colour, drawn inside the alignment. */
class AlignmentOffset(width: Float, offset: Offset2, alignment: Alignment) : ModifierChain(listOf("border"))

class BiasAlignmentModifier(alignment: BiasAlignment) : ModifierChain(listOf("align"))

object ModifierHolder {
    @JvmField
    val Default: Modifier = EmptyModifier.Default
}

object LayoutModifiers {
    @JvmStatic
    fun then(modifier: Modifier, other: Any): Modifier = (modifier as ModifierChain).then(other)
}

object SelectionBox {
    /** The text field's container box with its border. */
    @JvmStatic
    fun draw(modifier: Modifier, composer: Composer, changed: Int) {
        composer.emit("Box")
    }
}

/** A property of a receiver read by reflection, as Kotlin's property references are. */
class PropertyReference(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte)

class PropertyHolder(property: PropertyReference)

/** switchAnimation again with the same arguments. */
class SwitchUpdate(
    private val provider: WindowBoundsProvider, private val enabled: Boolean, private val state: BooleanState,
    private val modifier: Modifier, private val colors: ButtonColors, private val alignment: Alignment,
    private val focusedWidth: Float, private val unfocusedWidth: Float, private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        provider.switchAnimation(enabled, state, modifier, colors, alignment, focusedWidth, unfocusedWidth, composer as Composer, changed or 1, defaults)
        return Unit
    }
}

fun interface ContentSlot : (Any?, Any?, Any?) -> Any?

interface TextTransformation

class IndexMapping private constructor() {
    companion object {
        @JvmField
        val IDENTITY = IndexMapping()
    }
}

class DisplayText(@JvmField val content: StyledText, mapping: IndexMapping)

class LabelPlacement

class SlotWrapper(@JvmField val slot: ComposableBlock, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = slot(composer, changed)
}

enum class FieldStyle { Filled, Outlined }

object TextFieldDecoration {
    /** The field: a TextField node with the text, its label and placeholder inside. */
    @JvmStatic
    fun render(
        style: FieldStyle, text: String, innerField: ContentSlot, labelPlacement: LabelPlacement, label: ComposableBlock?,
        placeholder: ComposableBlock?, leadingIcon: ComposableBlock?, trailingIcon: ComposableBlock?, singleLine: Boolean,
        enabled: Boolean, state: BooleanState, padding: Padding, colors: ButtonColors, container: ComposableBlock?,
        composer: Composer, changed: Int, changed1: Int,
    ) {
        val node = composer.startUiNode("TextField")
        node.text = text
        node.enabled = enabled
        label?.invoke(composer, 0)
        placeholder?.invoke(composer, 0)
        composer.endUiNode()
    }
}

/** outlinedDecoration again with the same arguments. */
class DecorationUpdate(
    private val provider: WindowBoundsProvider, private val value: String, private val innerField: ContentSlot,
    private val enabled: Boolean, private val singleLine: Boolean, private val transformation: TextTransformation,
    private val state: BooleanState, private val label: ComposableBlock?, private val placeholder: ComposableBlock?,
    private val leadingIcon: ComposableBlock?, private val trailingIcon: ComposableBlock?, private val colors: ButtonColors,
    private val padding: Padding, private val container: ComposableBlock?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        provider.outlinedDecoration(value, innerField, enabled, singleLine, transformation, state, label, placeholder, leadingIcon,
            trailingIcon, colors, padding, container, composer as Composer, changed or 1)
        return Unit
    }
}

// The window-bounds interfaces (WindowBoundsProvider)

class DisplayLog {
    companion object {
        const val TAG = "WindowMetrics"
    }
}

interface BoundsSource {
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class,
        NoSuchFieldException::class, NoSuchMethodException::class, java.lang.reflect.InvocationTargetException::class)
    fun getBounds(activity: Activity): Rect

    companion object {
        @JvmField
        val log = DisplayLog()
    }
}

interface DensityProvider {
    fun getDensity(context: Context): Float
}

interface SizeProvider {
    fun getPackedSize(): Long

    fun getSize(): Measurement
}

fun interface Resettable {
    fun reset()
}

interface ConfigListener {
    fun onConfigurationChanged(context: Context, flags: Int)
}

interface Equivalence {
    fun areEquivalent(first: Any?, second: Any?): Boolean
}

interface LayoutDirectionProvider {
    fun getLayoutDirection(): LayoutDirection
}

object FontScale {
    /** The font scale follows the configuration; nothing is cached to drop. */
    @JvmStatic
    fun notifyConfigurationChanged(listener: ConfigListener, context: Context, flags: Int) {
    }
}

class Marker(kind: Byte)

class Tag(kind: Byte)

class Flag(kind: Byte)

class Phase(value: Int)

class FloatBox(left: Float, top: Float, right: Float, bottom: Float)

// The frame loop (ListCollectCoroutine)

class PagingHost(@JvmField val searcher: Any?)

/** A target and the context that an animation to it runs in. */
class CoroutineContextHolder(completed: Any?, interpolator: Any?)

object Animations {
    /** The motion duration scale of a context: 1 where none is given. */
    @JvmStatic
    fun durationScale(context: CoroutineContext): Float = 1f
}

object CoroutineChecks {
    @JvmStatic
    fun isActive(scope: ScopeHolder): Boolean = scope.isActive
}

/** One frame's work: the channel's members at the duration scale. */
class FrameAction(@JvmField val channel: Channel, @JvmField val durationScale: Float) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = channel.members.size
}

object FrameClocks {
    @JvmStatic
    fun clockOf(context: CoroutineContext) = FrameClock()
}

/** withFrameNanos in suspending form. */
suspend fun FrameClock.awaitFrame(action: (Long) -> Any?): Any? = action(System.nanoTime())
