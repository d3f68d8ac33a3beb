/*
 * Stand-ins for the Compose runtime, UI, foundation and material3 pieces that SettingsComposable
 * and ThemeKt call: composition locals and provided values, layout nodes and their setters, row
 * policies and modifiers, the material colour scheme and its dynamic palette, colour helpers,
 * navigation-bar tabs, text selection and pointer pieces, layout measuring, and the small
 * stdlib and coroutine helpers that the files name. Nothing is drawn or measured on screen:
 * measuring passes whole numbers through, and colours are plain packed values.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A composition local of the runtime and of material3. */
open class LocalKey(defaultFactory: () -> Any?, kind: Byte) : StaticLocal(defaultFactory, kind) {
    constructor(defaultFactory: () -> Any?) : this(defaultFactory, 0)
}

/** A local with the value that a provider gives it. */
class ProvidedValue(@JvmField val local: StaticLocal, @JvmField val value: Any?)

/** LocalConfiguration and LocalContext under the files' names. */
object AndroidLocals {
    @JvmField
    val configuration = Locals { error("CompositionLocal LocalConfiguration not present") }

    @JvmField
    val context = LocalsHolder.LocalContext
}

/** The local of the content alpha (scaleProvider). */
object UiLocals {
    @JvmField
    val scaleProvider = LocalKey { ScaleProvider { 1f } }

    /** LocalDensity: one pixel a dp. */
    @JvmField
    val DENSITY = LocalKey {
        object : PixelDensity {
            override fun roundToPx(dp: Float) = Math.round(dp)
            override fun toPx(dp: Float) = dp
        }
    }
}

/** Providing locals and composable lambdas, and the preference states, under ThemeKt's names. */
object ComposeSupport {
    @JvmStatic
    fun provideLocal(provided: ProvidedValue, content: ComposableBlock, composer: Composer, changed: Int) {
        composer.startProvider(provided.local, provided.value)
        content.invoke(composer, 0)
        composer.endProvider()
    }

    @JvmStatic
    fun composableLambda(key: Int, block: Function2<Any?, Any?, Any?>, composer: Composer): ComposableBlock = Preferences.composableLambda(key, block, composer)

    @JvmStatic
    fun rememberStringPreference(key: String, defaultValue: String, composer: Composer): PreferenceState =
        Preferences.stringPreference(key, defaultValue, composer)

    @JvmStatic
    fun rememberBooleanPreference(key: String, defaultValue: Boolean, composer: Composer): PreferenceState =
        Preferences.booleanPreference(key, defaultValue, composer)
}

/** The preference states and composable lambdas under SettingsComposable's names. */
object ComposeHelpers {
    @JvmStatic
    fun intPreference(key: String, defaultValue: Int, composer: Composer, changed: Int): Holder4 =
        Preferences.intPreference(key, defaultValue, composer, changed) as Holder4

    @JvmStatic
    fun stringPreference(key: String, defaultValue: String, composer: Composer): Holder4 =
        Preferences.stringPreference(key, defaultValue, composer) as Holder4

    /** spring() with its defaults mask: bit 0 damping (1), bit 1 stiffness (1500), bit 2 no threshold. */
    @JvmStatic
    fun spring(damping: Float, stiffness: Float, threshold: Any?, defaults: Int) = SpringParams(
        if (defaults and 1 != 0) 1f else damping, if (defaults and 2 != 0) 1500f else stiffness, if (defaults and 4 != 0) null else threshold)

    /** SideEffect: the stand-in runs it at once. */
    @JvmStatic
    fun sideEffect(effect: FlowCollector, composer: Composer) {
        effect.run()
    }

    /** LaunchedEffect(key): the block runs on the main thread once remembered, again when the key changes, and is cancelled when it leaves. */
    @JvmStatic
    fun launchedEffect(block: (Any?, Any?) -> Any?, composer: Composer, key: Any?) {
        val keyChanged = composer.f(key)
        val effect = composer.K()
        if (keyChanged || effect === ComposerConstants.EMPTY) {
            composer.f0(object : RememberObserver {
                var job: Job? = null

                override fun onRemembered() {
                    job = ws1.D(kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main), null, block, 3)
                }

                override fun onForgotten() {
                    job?.cancel(null)
                }
            })
        }
    }

    /** The lambda as the type its caller reads it as. */
    @JvmStatic
    fun <T> composableLambda(key: Int, block: Function2<Any?, Any?, Any?>, composer: Composer): T =
        Preferences.composableLambda(key, block, composer) as T
}

/**
 * material3's colour scheme: the roles that the files read (s is onSurfaceVariant), and the
 * navigation-bar item colours cached on it. AppColorScheme is the one that the theme builds.
 */
open class ThemeHolder(@JvmField val primary: Long, @JvmField val secondary: Long, @JvmField val s: Long) {
    @JvmField
    var cachedItemColors: CandidatePair? = null
}

class AppColorScheme(primary: Long, secondary: Long) : ThemeHolder(primary, secondary, 0xFF49454F)

/** darkColorScheme and lightColorScheme with their roles in order (primary first, secondary sixth) and defaults masks. */
object ColorSchemeBuilder {
    @JvmStatic
    fun darkScheme(vararg roles: Long): AppColorScheme = AppColorScheme(roles[0], roles[5])

    @JvmStatic
    fun lightScheme(vararg roles: Long): AppColorScheme = AppColorScheme(roles[0], roles[5])
}

/** A colour resource as a packed colour. */
object ColorResolver {
    @JvmStatic
    fun resolve(context: Context, id: Int): Long = context.getColor(id).toLong() shl 32
}

object CommonHelpers {
    @JvmStatic
    fun colorFromResource(id: Int, composer: Composer): Long = ColorResolver.resolve(composer.j(d5.b) as Context, id)
}

/** material3's dynamic tonal palette, from the system's accent colours. */
class DynamicPalette(context: Context) {
    private fun role(id: Int, context: Context) = ColorResolver.resolve(context, id)
    @JvmField val primaryDark = role(android.R.color.system_accent1_200, context)
    @JvmField val onPrimaryDark = role(android.R.color.system_accent1_800, context)
    @JvmField val primaryContainerDark = role(android.R.color.system_accent1_700, context)
    @JvmField val primaryContainerLight = role(android.R.color.system_accent1_100, context)
    @JvmField val onPrimaryContainerLight = role(android.R.color.system_accent1_900, context)
    @JvmField val primaryLight = role(android.R.color.system_accent1_600, context)
    @JvmField val onPrimaryLight = role(android.R.color.system_accent1_0, context)
    @JvmField val secondaryDark = role(android.R.color.system_accent2_200, context)
    @JvmField val onSecondaryDark = role(android.R.color.system_accent2_800, context)
    @JvmField val secondaryContainerDark = role(android.R.color.system_accent2_700, context)
    @JvmField val secondaryContainerLight = role(android.R.color.system_accent2_100, context)
    @JvmField val onSecondaryContainerLight = role(android.R.color.system_accent2_900, context)
    @JvmField val secondaryLight = role(android.R.color.system_accent2_600, context)
    @JvmField val onSecondaryLight = role(android.R.color.system_accent2_0, context)
    @JvmField val tertiaryDark = role(android.R.color.system_accent3_200, context)
    @JvmField val onTertiaryDark = role(android.R.color.system_accent3_800, context)
    @JvmField val tertiaryContainerDark = role(android.R.color.system_accent3_700, context)
    @JvmField val tertiaryContainerLight = role(android.R.color.system_accent3_100, context)
    @JvmField val onTertiaryContainerLight = role(android.R.color.system_accent3_900, context)
    @JvmField val tertiaryLight = role(android.R.color.system_accent3_600, context)
    @JvmField val onTertiaryLight = role(android.R.color.system_accent3_0, context)
    @JvmField val backgroundDark = role(android.R.color.system_neutral1_900, context)
    @JvmField val backgroundLight = role(android.R.color.system_neutral1_10, context)
    @JvmField val onBackgroundDark = role(android.R.color.system_neutral1_100, context)
    @JvmField val inverseOnSurfaceDark = role(android.R.color.system_neutral1_800, context)
    @JvmField val inverseOnSurfaceLight = role(android.R.color.system_neutral1_50, context)
    @JvmField val onSurfaceVariantDark = role(android.R.color.system_neutral2_200, context)
    @JvmField val surfaceVariantDark = role(android.R.color.system_neutral2_700, context)
    @JvmField val outlineDark = role(android.R.color.system_neutral2_400, context)
    @JvmField val outlineLight = role(android.R.color.system_neutral2_500, context)
    @JvmField val scrim = role(android.R.color.system_neutral1_1000, context)
    @JvmField val surfaceBrightDark = role(android.R.color.system_neutral1_700, context)
    @JvmField val surfaceDimLight = role(android.R.color.system_neutral1_100, context)
    @JvmField val surfaceContainerDark = role(android.R.color.system_neutral1_800, context)
    @JvmField val surfaceContainerLight = role(android.R.color.system_neutral1_50, context)
    @JvmField val surfaceContainerHighDark = role(android.R.color.system_neutral1_700, context)
    @JvmField val surfaceContainerHighLight = role(android.R.color.system_neutral1_100, context)
    @JvmField val surfaceContainerHighestDark = role(android.R.color.system_neutral1_600, context)
    @JvmField val surfaceContainerLowDark = role(android.R.color.system_neutral1_900, context)
    @JvmField val surfaceContainerLowLight = role(android.R.color.system_neutral1_10, context)
    @JvmField val surfaceContainerLowestDark = role(android.R.color.system_neutral1_1000, context)
    @JvmField val surfaceContainerLowestLight = role(android.R.color.system_neutral1_0, context)
}

object UiHelpers {
    @JvmStatic
    fun dynamicPalette(context: Context) = DynamicPalette(context)

    /** awaitEachGesture: the gesture block runs once a gesture while the scope's touches last. */
    @JvmStatic
    fun awaitGestures(scope: DictionaryDao, gesture: EventSink, continuation: ResumeHandle?): Any? {
        while (scope.hasTouches()) gesture.invoke(scope)
        return Unit
    }
}

/** Packed colours: check and pack by alpha, and a colour's alpha (valueOf). */
object SetFactoryKt {
    @JvmStatic
    fun check(color: Long) {
    }

    @JvmStatic
    fun pack(alpha: Float, rest: Long): Long = rest or ((alpha * 255).toLong() and 0xFF shl 56)
}

object UnitValues {
    @JvmStatic
    fun valueOf(color: Long): Float = (color ushr 56 and 0xFF) / 255f
}

/** A colour in a local (LocalContentColor's value). */
class ColorValue(@JvmField val color: Long)

/** Color.Unspecified (16) and copy(alpha). */
object Colors {
    @JvmField
    val unspecified = 16L

    /** The anchor's default colour: unspecified. */
    @JvmField
    val DEFAULT = unspecified

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = SetFactoryKt.pack(alpha, color and 0x00FFFFFFFFFFFFFFL)
}

/** LocalColorScheme (schemeKey), and colour tokens resolved in a scheme. */
object Defaults {
    /** The default (top) arrangement that a column's measure policy is remembered with. */
    @JvmField
    val defaultPair: Key = Keys.DefaultKey

    @JvmField
    val schemeKey = LocalKey { ThemeHolder(0xFF6750A4, 0xFF625B71, 0xFF49454F) }

    @JvmStatic
    fun resolve(theme: ThemeHolder, token: Long): Long = token
}

object Tokens {
    @JvmField val selectedIcon = 1L shl 32
    @JvmField val selectedText = 2L shl 32
    @JvmField val indicator = 3L shl 32
    @JvmField val unselectedIcon = 4L shl 32
    @JvmField val unselectedText = 5L shl 32
}

/** NavigationBarItem: a tab node with its selected state and click. */
object TabBar {
    @JvmStatic
    fun tabItem(
        scope: Any?, selected: Boolean, onClick: EventSink, icon: Any?, modifier: kr0?, enabled: Boolean, label: Any?,
        alwaysShowLabel: Boolean, colors: CandidatePair, composer: Composer, changed: Int,
    ) {
        val tab = composer.startUiNode("Tab")
        tab.checked = selected
        tab.onClick = { onClick.invoke(null) }
        (label as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
        composer.endUiNode()
    }
}

/** A row's vertical alignment, its measure policy, and the layout node's setters under SettingsComposable's names. */
class VerticalAlign

class RowPolicy {
    override fun toString() = "Row"
}

/** Arrangement.Start as a layout rule, and the pointer pass that reporters record by default. */
class LayoutRule {
    companion object {
        @JvmField
        val fallback = LayoutRule()
    }
}

fun interface NodeSetter : (UiNode, Any?) -> Unit

fun interface Setter : NodeSetter

fun interface NodeConstructor : () -> Any?

fun interface Creator : NodeConstructor

object HorizontalCenter {
    @JvmField val verticalAlignment = VerticalAlign()
    @JvmField val setPolicy = Setter(h3.D)
    @JvmField val setLocals = Setter(h3.C)
    @JvmField val setHash = Setter(h3.E)
    @JvmField val setModifier = Setter(h3.B)
}

object Hold {
    @JvmStatic
    fun rowPolicy(arrangement: LayoutRule, alignment: VerticalAlign, composer: Composer, changed: Int) = RowPolicy()
}

object Entries {
    @JvmField
    val nodeFactory = Creator { LayoutNodes.Constructor() }
}

/** The companion of the layout nodes (INSTANCE). */
object Shared

/** The Modifier companion, as a modifier, and a materialized one. */
class ModifierBase private constructor() : KeyRect(emptyList()) {
    companion object {
        @JvmField
        val INSTANCE = ModifierBase()
    }
}

open class KeyRect(elements: List<Any>) : ModifierChain(elements)

object ListUtils {
    @JvmStatic
    fun materialize(composer: Composer, modifier: KeyRect): KeyRect = modifier

    @JvmStatic
    fun attach(modifier: KeyRect, handler: Any): KeyRect = KeyRect(modifier.elements + handler)

    @JvmStatic
    fun <T> listOf(items: Array<T>): List<T> = items.toList()
}

/** RowScope. */
class Holder

/** A coroutine scope as the files hold it (rememberCoroutineScope's, a lazily started context's). */
interface ScopeHolder : kotlinx.coroutines.CoroutineScope {
    fun context(): kotlin.coroutines.CoroutineContext = coroutineContext
}

class Scope

/** A slider's range of values. */
class ValueRange(@JvmField val start: Int, @JvmField val end: Int)

/** A value that a slider or a list of choices hands on. */
fun interface ValueSink {
    fun accept(value: Any?)
}

/** A state's value, as a ValueCell gives it. */
interface ValueReader {
    fun getValue(): Any?
}

class IntValue(@JvmField val value: Long)

object Mutators {
    @JvmStatic
    fun stateOf(initial: Any?) = ValueCell(initial)
}

/** Padding, background and size modifiers, the shapes and colours that keys use. */
object Paddings {
    @JvmStatic
    fun padding(modifier: kr0, horizontal: Float, vertical: Float, defaults: Int): kr0 = modifier.e(ModifierChain(listOf("padding")))
}

object Modifiers {
    @JvmStatic
    fun background(modifier: kr0, color: Long, shape: Any?): kr0 = modifier.e(ModifierChain(listOf("background")))
}

object Sizing {
    @JvmStatic
    fun sizeIn(modifier: kr0, minHeight: Float, maxHeight: Float): kr0 = modifier.e(ModifierChain(listOf("sizeIn")))
}

object Alignments {
    @JvmField
    val rounded: Any = "RoundedCornerShape"
}

/** Text selection: the controller that SettingsComposable's kind 1 updates. */
class SelectionController(
    @JvmField val offsetMapping: OffsetMap, @JvmField val enabled: Boolean, @JvmField val selection: Selection,
    @JvmField val handles: Handles, @JvmField val state: SelectionState,
)

fun interface OffsetMap {
    fun map(offset: Int): Int
}

class SelectionText(@JvmField val value: String)

class Selection(@JvmField val text: SelectionText, @JvmField val range: Long, composition: Any?)

interface Handles {
    fun setToolbarVisible(visible: Boolean)
    fun setHandleMode(mode: Affinity)
    fun enterSelection(show: Boolean)
}

class SelectionState(@JvmField val valueChanged: EventSink)

enum class Affinity { None }

object Range {
    @JvmStatic
    fun pack(start: Int, end: Int): Long = start.toLong() shl 32 or (end.toLong() and 0xFFFFFFFFL)
}

/** Error and pointer reporting. */
fun interface ErrorSink {
    fun report(error: Throwable)
}

class CallContext

class Reporter(@JvmField val tracker: Tracker)

fun interface Tracker {
    fun record(position: Long, pass: LayoutRule)
}

class PageItem(@JvmField val position: Long, @JvmField val type: Int)

/** A pointer event: its changes and the Android event that it came from. */
class PageResult(@JvmField val changes: List<Any?>, private val event: android.view.InputEvent?) {
    fun inputEvent() = event
}

/** PointerInputChecker's default handler; no file gives its kind, so it is the first. */
object HandlerDefaults {
    @JvmField
    val STANDARD = Assertions(0)
}

class InputBatch

class PointerHandler(onMode: EventSink, onSettings: ValueSink)

/** A lock that clears its owner and is released, and a job handle disposed on completion. */
class OwnerLock {
    @Volatile
    @JvmField
    var owner: Any? = null
    private val mutex = kotlinx.coroutines.sync.Mutex()

    fun release(token: Any?) = mutex.unlock(token)

    companion object {
        @JvmField
        val ownerUpdater: AtomicReferenceFieldUpdater<OwnerLock, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(OwnerLock::class.java, Any::class.java, "owner")
    }
}

class LockToken

fun interface TaskHandle {
    fun dispose()
}

/** Layout measuring: constraints, a child to measure and what it measured, and placing it. */
class SizeLimits(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun copy(packed: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long = packed
    }
}

class PlacedChild(@JvmField val width: Int, @JvmField val height: Int)

fun interface LayoutChild {
    fun measure(constraints: Long): PlacedChild
}

class Placement(child: PlacedChild, kind: Byte)

enum class Axis { Vertical, Horizontal }

class DpValue(@JvmField val value: Float) {
    companion object {
        @JvmStatic
        fun same(first: Float, second: Float): Boolean = first.toBits() == second.toBits()
    }
}

object LimitMath {
    @JvmStatic
    fun constrain(size: Int, constraints: Long): Int = size
}

object LineKeys {
    @JvmField
    val midLine: Any = "midLine"
}

object EmptyMaps {
    @JvmField
    val empty: Map<Any?, Any?> = emptyMap()
}

/** The configuration of the screen that the keyboard's local gives. */
class Settings {
    @JvmField
    var value: Any? = null
}

object KeyboardFlags {
    @JvmField
    val settingsLocal = LocalKey { Settings() }
}

class ModeHolder

/** SubcomposeLayout's state, for NodeUpdater: a node's subcompositions, their reuse policy, parent and measure policy. */
class SlotReusePolicy

class CompositionParent

class LayoutTreeNode {
    @JvmField
    var subcompositionsState: SubcompositionsState? = null
    var measurePolicy: Any? = null

    companion object {
        @JvmStatic
        fun requestRemeasure(node: LayoutTreeNode, forceRequest: Boolean, defaults: Int) {
        }
    }
}

class SubcompositionsState(@JvmField val root: LayoutTreeNode, @JvmField var slotReusePolicy: SlotReusePolicy) {
    @JvmField
    var compositionParent: CompositionParent? = null

    @JvmField
    var message: String? = null

    fun validate() {
    }

    fun updateSlots(startAtZero: Boolean) {
    }
}

class SubcomposeState(@JvmField val slotReusePolicy: SlotReusePolicy) {
    @JvmField
    var state: SubcompositionsState? = null

    fun getState(): SubcompositionsState = state!!
}

class SubcomposeMeasurePolicy(state: SubcompositionsState, block: (Any?, Any?) -> Any?, message: String?)

/*
 * ExposedDropdownMenuBox's pieces, for ThemedTitleContent: the box's scope with its menu, the
 * anchor's action handler and its flows, the text field that shows the picked value, and the
 * composable lambdas (wl) of its slots.
 */
class AnchorType

class ShapeSpec

class TitleStyle

/** A composable lambda of a slot: of the composer, or of the slot's scope and the composer. */
class wl(private val block: Any) {
    fun invoke(composer: Any?, changed: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(composer, changed)

    fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (block as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, changed)
}

class ActionHandler(menuState: MutableState, eventSink: EventSink, enabled: Boolean)

class ActionConfig(enabled: Boolean, first: String?, second: String?, third: String?, handler: ActionHandler, shape: ShapeSpec?)

class FlowTransform(handler: ActionHandler, upstream: Any?, callback: ActionCallback, kind: Int)

class StateCallback(@JvmField val task: StateValueTask) : ModifierChain(listOf("onExpandedChange"))

/** The menu box's scope: its state, texts and shape, and the dropdown menu that shows its items while expanded. */
class ComposeScope(
    @JvmField val anchorType: AnchorType, @JvmField val menuState: MutableState, @JvmField val enabled: Boolean,
    @JvmField val eventSink: EventSink, @JvmField val layoutState: MutableState, @JvmField val firstText: String?,
    @JvmField val secondText: String?, @JvmField val thirdText: String?, @JvmField val shapeSpec: ShapeSpec?,
) {
    fun dropdownMenu(
        expanded: Boolean, onDismiss: () -> Any?, modifier: kr0?, scrollState: Any?, matchWidth: Boolean, shape: Any?, color: Long,
        elevation: Float, content: wl, composer: Composer, changed: Int, changed1: Int,
    ) {
        val menu = composer.startUiNode("Menu")
        menu.onClick = onDismiss
        if (expanded) {
            content.invoke(LayoutScope.INSTANCE, composer, 0)
        }
        composer.endUiNode()
    }
}

object ComposableLambdas {
    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer) = wl(block)

    @JvmStatic
    fun lambdaOf(key: Int, block: Function2<Any?, Any?, Any?>, composer: Composer) = ComposableBlock { c, changed -> block(c, changed) }
}

/** The modifiers and flows of the anchor: exposed-dropdown anchoring, filling the width, combining the anchor's flows. */
object Layouts {
    @JvmStatic
    fun styled(color: Any?, anchorType: AnchorType): kr0 = ModifierChain(listOf("menuAnchor"))
}

object Sizes {
    @JvmField
    val FILL: kr0 = ModifierChain(listOf("fillMaxWidth"))
}

object Flows {
    @JvmStatic
    fun combine(first: FlowTransform, second: FlowSource): Any = listOf(first, second)
}

object Themes {
    @JvmStatic
    fun current(composer: Composer) = TitleStyle()
}

/** The read-only text field that shows the picked value, with its trailing icon slot. */
object TitleField {
    @JvmStatic
    fun render(
        value: String, onValueChange: EventSink, modifier: kr0, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: wl?, placeholder: Any?, leadingIcon: Any?, trailingIcon: wl?, prefix: Any?, suffix: Any?, supportingText: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interaction: Any?, style: TitleStyle, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        val field = composer.startUiNode("TextField")
        field.text = value
        field.onChange = { onValueChange.invoke(it) }
        label?.invoke(composer, 0)
        trailingIcon?.invoke(composer, 0)
        composer.endUiNode()
    }
}

/*
 * material3's NavigationBarItem pieces, for NavigationItemDefaults: its colours, motion, indicator,
 * interactions and the lambdas of its slots, measuring and restarting. The item records a node
 * tree like the other primitives; nothing moves, so animated values take their target at once.
 */
fun interface NoArgFunction : () -> Any?

class NavigationItemColors

class ItemShape

class ColorPalette

class AlignmentSpec

class MotionSpec

class SemanticRole(role: Int)

enum class MotionSchemeKey { DefaultEffects, FastSpatial }

class InteractionTracker

class OffsetInteractionTracker(interactions: InteractionTracker, offset: Long)

class IntHolder(@JvmField var value: Int) {
    fun intValue() = value
}

class AnimatedValue(@JvmField val value: Float)

interface PixelDensity {
    fun roundToPx(dp: Float): Int
    fun toPx(dp: Float): Float
}

/** A layout's measure policy, by the kind of node it lays out. */
open class LayoutPolicy(private val kind: String) {
    override fun toString() = kind
}

class ItemMeasurePolicy(offsetProgress: NoArgFunction, label: ComposableBlock?, alwaysShowLabel: Boolean) : LayoutPolicy("NavigationItem")

/** Wraps an item container's content (the indicator theme's value). */
fun interface ContentWrapper {
    fun wrap(content: ItemContainerContent, composer: Composer, changed: Int)
}

class RowLayoutScope {
    fun weight(modifier: UiModifier, weight: Float): UiModifier = modifier.e(Emphasis(weight, true)) as UiModifier
}

object DesignTokens {
    @JvmField val ITEM_CONTAINER_HEIGHT = 80f
    @JvmField val ITEM_CONTAINER_COLOR = 6L
}

object ColorHelpers {
    @JvmField
    val LOCAL_COLORS = LocalKey { ColorPalette() }

    @JvmStatic
    fun colorFor(token: Long, composer: Composer): Long = token

    @JvmStatic
    fun contentColorFor(palette: ColorPalette, color: Long): Long = Colors.unspecified
}

object CompositionHelpers {
    @JvmStatic
    fun currentKeyHash(composer: Composer): Int = (composer.compoundKeyHash xor (composer.compoundKeyHash ushr 32)).toInt()
}

object CoreHelpers {
    /** A plain spacing in dp; LayoutDefaults copies it and nothing else reads it. */
    const val SPACING = 8f

    @JvmStatic
    fun selectable(modifier: UiModifier, selected: Boolean, interactions: InteractionTracker, indication: Any?, enabled: Boolean,
        role: SemanticRole, onClick: NoArgFunction): UiModifier = modifier.e(ModifierChain(listOf("selectable"))) as UiModifier

    @JvmStatic
    fun areEqual(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)

    @JvmStatic
    fun layoutId(modifier: UiModifier, id: String): UiModifier = modifier.e(ModifierChain(listOf(id))) as UiModifier
}

object SizeModifiers {
    @JvmStatic
    fun minSize(modifier: UiModifier, minWidth: Float, minHeight: Float, defaults: Int): UiModifier = modifier
}

object ModifierExtensions {
    @JvmStatic
    fun onSizeChanged(modifier: UiModifier, onSize: EventSink): UiModifier = modifier

    @JvmStatic
    fun graphicsLayer(modifier: UiModifier, block: EventSink): UiModifier = modifier
}

object RuntimeHelpers {
    @JvmStatic
    fun layoutWith(modifier: UiModifier, measure: MeasureBlockLambda): UiModifier = modifier
}

object BoxPolicies {
    @JvmStatic
    fun boxPolicy(alignment: AlignmentSpec, propagateMinConstraints: Boolean) = LayoutPolicy("Box")
}

object SharedConstants {
    @JvmField val CONTENT_ALIGNMENT = AlignmentSpec()
    @JvmField val SLOT_ALIGNMENT = AlignmentSpec()
    @JvmField val SET_MEASURE_POLICY: NodeSetter = HorizontalCenter.setPolicy
    @JvmField val SET_LOCALS: NodeSetter = HorizontalCenter.setLocals
    @JvmField val SET_KEY_HASH: NodeSetter = HorizontalCenter.setHash
    @JvmField val SET_MODIFIER: NodeSetter = HorizontalCenter.setModifier
}

object NodeFactories {
    @JvmField
    val CONSTRUCTOR: NodeConstructor = Entries.nodeFactory

    @JvmField
    val Constructor = CONSTRUCTOR
}

object NodeKeyHelpers {
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: NodeSetter) {
        composer.f0(hash)
        Updater.set(setter, composer, value)
    }
}

object LambdaFactories {
    @JvmStatic
    fun composableLambda(key: Int, block: Function2<Any?, Any?, Any?>, composer: Composer): ComposableBlock = Preferences.composableLambda(key, block, composer)
}

object AnimationHelpers {
    @JvmStatic
    fun animateFloat(target: Float, spec: MotionSpec, composer: Composer) = AnimatedValue(target)
}

/** The item container's content and restart, the item's slots, indicator and restarts, and its small callbacks. */
class ItemContainerContent(modifier: UiModifier, containerColor: Long, contentColor: Long, shape: ItemShape, val content: ComposableBlock) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = content.invoke(composer, 0)
}

class ItemContainerRestart(val modifier: UiModifier, val containerColor: Long, val contentColor: Long, val shape: ItemShape,
    val content: ComposableBlock, val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? =
        NavigationItemDefaults.itemContainer(modifier, containerColor, contentColor, shape, content, composer as Composer, changed or 1)
}

class IconSlotContent(colors: NavigationItemColors, selected: Boolean, enabled: Boolean, motion: MotionSpec, label: ComposableBlock?,
    showLabel: Boolean, val icon: ComposableBlock) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = icon.invoke(composer, 0)
}

class LabelSlotContent(colors: NavigationItemColors, selected: Boolean, enabled: Boolean, motion: MotionSpec, val label: ComposableBlock) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = label.invoke(composer, 0)
}

class ComposableContentLambda(interactions: OffsetInteractionTracker, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

class StateContentLambda(progress: AnimatedValue, colors: NavigationItemColors, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

class StateReaderLambda(val value: AnimatedValue, kind: Byte) : NoArgFunction {
    override fun invoke(): Any? = value.value
}

class SizeCallbackLambda(val width: IntHolder, kind: Byte) : EventSink {
    override fun invoke(size: Any?): Any? {
        width.value = (size as Long? ?: 0L).ushr(32).toInt()
        return Unit
    }
}

class LayerBlockLambda(alwaysShowLabel: Boolean, progress: NoArgFunction, kind: Byte) : EventSink {
    override fun invoke(layer: Any?): Any? = Unit
}

class MeasureBlockLambda(kind: Byte)

/** The indicator theme's default: content as it is. */
class ProviderLambda(kind: Byte) : () -> Any? {
    override fun invoke(): Any? = ContentWrapper { content, composer, _ -> content.invoke(composer, 0) }
}

class NavigationItemRestart(val scope: RowLayoutScope, val selected: Boolean, val onClick: NoArgFunction, val icon: ComposableBlock,
    val modifier: UiModifier, val enabled: Boolean, val label: ComposableBlock?, val alwaysShowLabel: Boolean,
    val colors: NavigationItemColors, val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? = NavigationItemDefaults.navigationItem(scope, selected, onClick, icon, modifier,
        enabled, label, alwaysShowLabel, colors, composer as Composer, changed or 1)
}

class NavigationItemLayoutRestart(val indicatorRipple: ComposableBlock, val indicator: ComposableBlock, val icon: ComposableBlock,
    val label: ComposableBlock?, val alwaysShowLabel: Boolean, val progress: NoArgFunction, val offsetProgress: NoArgFunction,
    val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? = NavigationItemDefaults.navigationItemLayout(indicatorRipple, indicator, icon,
        label, alwaysShowLabel, progress, offsetProgress, composer as Composer, changed or 1)
}

/** A popup's host and settings, for DeferredAction's kind 0. */
class PopupSettings

interface PopupHost {
    fun updateParameters(onDismiss: FlowCollector?, settings: PopupSettings, testTag: String, direction: LayoutDirection)
}

/** launch (ws1.D) under DeferredAction's name. */
object KtUtils {
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, block: Any?, defaults: Int) =
        ws1.D(scope, context, block, defaults)
}

/** kotlin's enum entries (EntryList) and their iterator (kind 0), under ProfileInstallerCallback's names. */
class EntryList<T>(values: Array<out T>) : AbstractList<T>() {
    private val values = values.toList()
    override val size get() = values.size
    override fun get(index: Int) = values[index]
}

class EntryIterator(list: List<*>, kind: Byte) : Iterator<Any?> by list.iterator()

/*
 * AndroidX lifecycle's view-model factory, Compose animation's vectorized spec and the profile
 * installer's diagnostics callback, as ProfileInstallerCallback implements them.
 */
interface Behavior

interface ViewModelFactory {
    fun create(type: Class<*>): ViewModelBase
    fun create(type: Class<*>, extras: ExtrasMap): ViewModelBase
    fun create(reference: ClassReference, extras: ExtrasMap): ViewModelBase
}

interface VectorizedSpec {
    fun isInfinite(): Boolean
    fun durationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long
    fun velocityAt(time: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector
    fun valueAt(time: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector
    fun endVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector
}

interface DiagnosticsCallback {
    fun onResult(code: Int, data: java.io.Serializable?)
}

open class ViewModelBase

class DefaultViewModel : ViewModelBase()

class ExtrasMap

class ClassReference(@JvmField val jClass: Class<*>)

class AnimationVector

class SavedStateOwner

class ViewModelStoreHolder

class FactoryOwner

/*
 * Compose animation's pieces for AnimationSpecs (animateValueAsState): spring specs with their
 * visibility threshold, type converters, the state that an animatable exposes, the channel of
 * targets, the side effect that sends the target and the launched runner that moves the
 * animatable to each target it receives. The stand-in's animatables reach their targets at once.
 */
open class SpringParams(@JvmField val damping: Float, @JvmField val stiffness: Float, @JvmField val threshold: Any?)

object VisibilityThresholds {
    @JvmField
    val thresholds: Map<Any?, Any?> = emptyMap()
}

interface TypeConverter

object Converters {
    @JvmField
    val floatConverter = object : TypeConverter {}

    @JvmField
    val dpConverter = object : TypeConverter {}
}

abstract class ReadableState : State()

interface MessageChannel

class SendAction(val channel: MessageChannel, val target: Any?, kind: Byte) : FlowCollector {
    override fun run(): Any? = (channel as BufferedChannel).trySend(target)
}

class AnimationRunner(val channel: MessageChannel, val animatable: BopomofoSearcher, val spec: MutableState, val listener: MutableState,
    completion: Continuation?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            for (target in (channel as BufferedChannel).channel) {
                animatable.snapTo(target)
                (listener.value as ((Any?) -> Any?)?)?.invoke(animatable.results())
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }
}

/*
 * Compose foundation's scrollable pieces under ComposeBlock's obfuscated names: a measure block of
 * three arguments (r50), measure scope, measurable, constraints and placeable (oq0, hq0, xn, r21,
 * h4), intrinsic sizes (i01, yn), the scrollable state with its orientation (ro1, l01), the
 * layout direction local (kn) and the scrollable modifier's remembered pieces (al0, a9, wr,
 * ac1, qo1, df1.z as rememberUpdatedState, xe0.v). Nothing scrolls: the modifier records itself.
 */
fun interface r50 {
    fun e(first: Any?, second: Any?, third: Any?): Any?
}

interface oq0 {
    fun T(width: Int, height: Int, alignmentLines: Map<*, *>, placement: h4): Any?
}

fun interface hq0 {
    fun d(constraints: Long): r21

    /** The measurable's parent data. */
    fun k(): Any? = null
}

class r21(@JvmField val e: Int, @JvmField val f: Int)

class h4(placeable: r21, kind: Byte)

/** Constraints packed in a long: min and max width in the high and low halves of the first int pair. */
class xn(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun j(constraints: Long): Int = (constraints ushr 48).toInt() and 0xFFFF

        @JvmStatic
        fun h(constraints: Long): Int = (constraints ushr 32).toInt() and 0xFFFF

        @JvmStatic
        fun a(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long =
            minWidth.toLong() shl 48 or (maxWidth.toLong() shl 32) or (minHeight.toLong() shl 16) or maxHeight.toLong()
    }
}

/** An intrinsic size (h is its value) and its bounding by constraints. */
fun interface i01 {
    fun h(): Float
}

object yn {
    @JvmStatic
    fun g(size: Float, constraints: Long): Int = Math.round(size).coerceIn(xn.j(constraints), maxOf(xn.j(constraints), xn.h(constraints)))

    @JvmStatic
    fun f(size: Float, constraints: Long): Int = Math.round(size).coerceAtLeast(0)
}

object oy {
    @JvmField
    val e: Map<Any?, Any?> = emptyMap()
}

/** A state of the orientation. */
fun interface l01 {
    fun getValue(): Any?
}

/** A scrollable state: its orientation (f) and its scroll amount (b). */
class ro1(@JvmField val f: l01, @JvmField val b: i01)

class vs0

object kn {
    @JvmField
    val n = LocalKey { LayoutDirection.Ltr }
}

class al0(state: ro1, kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}

object df1 {
    @JvmStatic
    fun z(value: (Any?) -> Any?, composer: Composer): MutableState = StateFactory.rememberUpdatedState(value, composer)
}

class a9(state: MutableState, kind: Byte)

interface ac1

class wr(callback: a9) : ac1

class qo1(wrapper: ac1, state: ro1)
