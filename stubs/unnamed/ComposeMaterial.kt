/*
 * Stand-ins for the Compose UI, foundation and material3 pieces that UserPhraseUi.kt calls under
 * their obfuscated names: the Android composition locals (d5, dk), layout nodes and their setters
 * (mi0, af1, h3, q91, ok, te), modifiers (kr0, dg1, ye0, cj0, hr0), text (wp1, s40, em1, ne1),
 * the primitives (ak, lj, r02), activity-result contracts (i2) and a composition's coroutine
 * scope (r02.r). The primitives record UiNodes with their text, state and callbacks, and compose
 * their slot lambdas inside them; nothing is measured or drawn.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.ghostsinthelab.apps.guilelessbopomofo.R

typealias dq = ScopeHolder

/** Compose UI's Modifier: e is then; UiModifier is its name in NavigationItemDefaults. */
interface kr0 {
    fun e(other: kr0): kr0
}

interface UiModifier : kr0

private fun element(name: String): kr0 = ModifierChain(listOf(name))

/** Opens a node of the given kind, composes content inside it, and closes it. */
private fun node(composer: Composer, kind: String, content: (UiNode) -> Unit = {}): UiNode {
    val node = composer.startUiNode(kind)
    content(node)
    composer.endUiNode()
    return node
}

private fun compose(composer: Composer, content: Any?) {
    (content as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
}

/** A composition local of Compose UI's Android locals. */
class Locals(defaultFactory: () -> Any?) : StaticLocal(defaultFactory, 0)

object LocalsHolder {
    @JvmField
    val LocalContext = Locals { error("CompositionLocal LocalContext not present") }

    @JvmField
    val LocalResources = Locals { error("CompositionLocal LocalResources not present") }
}

/** LocalContext (b) and LocalResources (c) under their obfuscated names; the hosting activity provides both. */
object d5 {
    @JvmField
    val b = LocalsHolder.LocalContext

    @JvmField
    val c = LocalsHolder.LocalResources
}

/** The material colour scheme (bk under its obfuscated name). */
typealias bk = ThemeHolder

/** LocalColorScheme (a), which Defaults.schemeKey names in full. */
object dk {
    @JvmField
    val a = Defaults.schemeKey
}

/** The layout node factory: a node whose kind its measure policy sets; mi0.T is its obfuscated name. */
object LayoutNodes {
    @JvmField
    val Constructor: () -> UiNode = { UiNode("Layout") }
}

/** ComposeUiNode's companion (Default). */
object NodeCompanions {
    @JvmField
    val Default: Any = LayoutNodes
}

object mi0 {
    @JvmField
    val T = LayoutNodes.Constructor
}

/** Updater.set and the key-hash step (end) of a node that is open; af1.o and af1.l are their obfuscated names. */
object Updater {
    @JvmStatic
    fun set(setter: (UiNode, Any?) -> Unit, composer: Composer, value: Any?) = setter(composer.currentNode() as UiNode, value)

    @JvmStatic
    fun end(composer: Composer) {
    }

    @JvmStatic
    fun start(composer: Composer) = end(composer)
}

object af1 {
    @JvmStatic
    fun o(setter: (UiNode, Any?) -> Unit, composer: Composer, value: Any?) = Updater.set(setter, composer, value)

    @JvmStatic
    fun l(composer: Composer) = Updater.end(composer)
}

/** Alignments (f to n the nine bias alignments, o and p vertical, r horizontal) and node setters. */
object h3 {
    @JvmField val f = BiasAlignment(-1f, -1f)
    @JvmField val g = BiasAlignment(0f, -1f)
    @JvmField val h = BiasAlignment(1f, -1f)
    @JvmField val i = BiasAlignment(-1f, 0f)
    @JvmField val j = BiasAlignment(0f, 0f)
    @JvmField val k = BiasAlignment(1f, 0f)
    @JvmField val l = BiasAlignment(-1f, 1f)
    @JvmField val m = BiasAlignment(0f, 1f)
    @JvmField val n = BiasAlignment(1f, 1f)
    @JvmField val o = VerticalBias(-1f)
    @JvmField val p = VerticalBias(0f)
    @JvmField val r = HorizontalBias(-1f)

    /** The measure policy names the node's kind, and the node keeps its modifier; locals and key hash change nothing recorded. */
    @JvmField val D: (UiNode, Any?) -> Unit = { node, policy -> node.kind = policy.toString() }
    @JvmField val C: (UiNode, Any?) -> Unit = { _, _ -> }
    @JvmField val E: (UiNode, Any?) -> Unit = { _, _ -> }
    @JvmField val B: (UiNode, Any?) -> Unit = { node, modifier -> node.modifier = modifier }

    /** BoxScope.align. */
    @JvmStatic
    fun u(alignment: Alignment): kr0 = element("align")
}

/** Row, column and box measure policies. */
object q91 {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): Any = "Row"
}

object ok {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): Any = "Column"
}

object te {
    @JvmStatic
    fun c(alignment: Any?, propagateMinConstraints: Boolean): Any = "Box"
}

/** Arrangement.Start (e) and Top (f); eb is spacedBy with its alignment cb. */
object c5 {
    @JvmField val e: Any = "Start"
    @JvmField val f: Any = "Top"
}

class cb(kind: Byte)

class eb(space: Float, alignment: cb)

/** fillMaxWidth (a) and fillMaxSize (c). */
object dg1 {
    @JvmField val a = element("fillMaxWidth")
    @JvmField val c = element("fillMaxSize")
}

/** The Modifier companion (Default; hr0.a under its obfuscated name). */
class EmptyModifier private constructor() : ModifierChain(emptyList()) {
    companion object {
        @JvmField
        val Default = EmptyModifier()

        @JvmField
        val INSTANCE = Default
    }
}

object hr0 {
    @JvmField val a: kr0 = EmptyModifier.Default
}

/** RowScope's and ColumnScope's weight (cj0 under its obfuscated name). */
open class Emphasis(weight: Float, fill: Boolean) : ModifierChain(listOf("weight"))

/** The same weight under SettingsComposable's name. */
class Weight(weight: Float, fill: Boolean) : Emphasis(weight, fill)

typealias cj0 = Emphasis

/** Padding: E by side, C and D by axis, B on all sides; e builds PaddingValues; g is Intrinsics.areEqual. */
object ye0 {
    @JvmStatic
    fun g(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    @JvmStatic
    fun E(modifier: kr0, start: Float, top: Float, end: Float, bottom: Float): kr0 = modifier.e(element("padding"))

    @JvmStatic
    fun C(modifier: kr0, horizontal: Float, vertical: Float): kr0 = modifier.e(element("padding"))

    @JvmStatic
    fun D(modifier: kr0, horizontal: Float, vertical: Float, defaults: Int): kr0 = modifier.e(element("padding"))

    @JvmStatic
    fun B(modifier: kr0, all: Float): kr0 = modifier.e(element("padding"))

    @JvmStatic
    fun e(start: Float, top: Float, bottom: Float, defaults: Int): Any = "padding"
}

/** TextUnit in sp. */
object ne1 {
    @JvmStatic
    fun i(value: Int): Long = value.toLong()
}

/** FontWeight.Bold (k). */
object s40 {
    @JvmField val k = FontWeightValue(700)
}

/** TextAlign. */
class em1(value: Int)

/**
 * Text: a Text node (wp1.b under its obfuscated name). Java callers also reach it as
 * TextHelpers.Text, the name that TickLabelDrawer calls.
 */
open class TextKt {
    companion object {
        @JvmStatic
        fun Text(
            text: String, modifier: kr0?, color: Long, fontSize: Long, fontWeight: FontWeightValue?, fontStyle: Any?,
            letterSpacing: Long, textAlign: em1?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
            minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
        ) {
            node(composer, "Text").text = text
        }
    }
}

class TextHelpers : TextKt()

/** The same Text under the names of the obfuscated files (wp1.b) and of the keyboard's label (KeyboardLabel.text). */
object wp1 {
    @JvmField
    val b = TextKt.Companion::Text
}

object KeyboardLabel {
    @JvmStatic
    fun text(
        text: String, modifier: kr0?, color: Long, fontSize: Long, fontWeight: FontWeightValue?, fontStyle: Any?,
        letterSpacing: Long, textAlign: em1?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextKt.Text(text, modifier, color, fontSize, fontWeight, fontStyle, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults)
}

/** material3's Switch and RadioButton: nodes with their checked state and change or click callback. */
object SwitchKt {
    @JvmStatic
    fun Switch(checked: Boolean, onCheckedChange: (Any?) -> Any?, composer: Composer) {
        node(composer, "Switch") {
            it.checked = checked
            it.onChange = onCheckedChange
        }
    }

    @JvmStatic
    fun RadioButton(label: String, selected: Boolean, onClick: () -> Any?, composer: Composer) {
        node(composer, "RadioButton") {
            it.text = label
            it.checked = selected
            it.onClick = onClick
        }
    }
}

/** A Kotlin function type of three arguments, as the files implement it. */
interface TernaryFunction : Function3<Any?, Any?, Any?, Any?>

/** A click callback. */
fun interface Callback : () -> Any?

/** A composable lambda, as rememberComposableLambda returns it. */
fun interface ComposableBlock : Function2<Any?, Any?, Any?>

/** ColumnScope, and a measure scope that lays out a measured child in whole pixels. */
open class LayoutScope {
    fun roundToPx(dp: Float): Int = if (dp.isNaN()) 0 else Math.round(dp)

    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Placement): Any = PlacedChild(width, height)

    companion object {
        @JvmField
        val INSTANCE = LayoutScope()
    }
}

/** ListItemDefaults' colours (Default). */
object RowDefaults {
    @JvmField
    val Default: Any = "colors"
}

/** A scroll position, as rememberScrollState keeps it for a verticalScroll modifier. */
class ScrollState

object ScrollHelpers {
    @JvmStatic
    fun rememberScrollState(composer: Composer, modifier: kr0): ScrollState {
        var state = composer.K()
        if (state === ComposerConstants.EMPTY) {
            state = ScrollState()
            composer.f0(state)
        }
        return state as ScrollState
    }
}

/** Padding values as a modifier, and Intrinsics.areEqual. */
object Utils {
    @JvmStatic
    fun paddingValues(modifier: kr0, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): kr0 = modifier.e(element("padding"))

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
}

/** stringResource under the name of Compose UI's resources file. */
object ResourcesKt {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = Strings.stringResource(id, composer)
}

/**
 * Material and effect primitives: a is a delete icon button, c is DisposableEffect (the effect runs
 * once the pass that remembered it is over, again when a key changes, and a Disposer that it gives
 * is disposed when it leaves), g is OutlinedTextField with
 * its placeholder and leading icon composed inside its node.
 */
object ak {
    @JvmStatic
    fun a(changed: Int, onClick: () -> Any?, composer: Composer, modifier: kr0?, colors: Any?, interaction: Any?, enabled: Boolean) {
        val node = node(composer, "IconButton")
        node.text = "Delete"
        node.onClick = onClick
    }

    @JvmStatic
    fun c(key1: Any?, key2: Any?, onEffect: (Any?) -> Any?, composer: Composer, changed: Int) {
        val keysChanged = composer.f(key1) or composer.f(key2)
        val effect = composer.K()
        if (keysChanged || effect === ComposerConstants.EMPTY) {
            composer.f0(object : RememberObserver {
                var result: Any? = null

                override fun onRemembered() {
                    result = onEffect(null)
                }

                override fun onForgotten() {
                    (result as? Disposer)?.dispose()
                }
            })
        }
    }

    @JvmStatic
    fun g(
        value: String, onValueChange: (Any?) -> Any?, modifier: kr0?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?,
        supportingText: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interaction: Any?, colors: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        node(composer, "TextField") {
            it.text = value
            it.onChange = onValueChange
            it.enabled = defaults and 8 != 0 || enabled
            compose(composer, label)
            compose(composer, placeholder)
            compose(composer, leadingIcon)
        }
    }
}

/**
 * Lazy lists and saveable state: V materializes a modifier (a pointer input takes the locals where
 * it is), g0 is rememberSaveable, c is
 * LazyColumn (its content lambda adds items to a ListItems, each composed in its own group), a is
 * the floating add button.
 */
object lj {
    @JvmStatic
    fun V(composer: Composer, modifier: kr0): kr0 =
        if (modifier !is ModifierChain || modifier.elements.none { it is PointerInputElement }) modifier
        else ModifierChain(modifier.elements.map {
            if (it is PointerInputElement) PointerInputElement(it.handler, composer.currentCompositionLocalMap()) else it
        })

    @JvmStatic
    fun g0(keys: Array<Any?>, init: () -> Any?, composer: Composer): Any? {
        var value = composer.K()
        if (value === ComposerConstants.EMPTY) {
            value = init()
            composer.f0(value)
        }
        return value
    }

    @JvmStatic
    fun c(
        modifier: kr0, state: Any?, contentPadding: Any?, reverseLayout: Any?, arrangement: Any?, alignment: Any?,
        userScrollEnabled: Boolean, flingBehavior: Any?, content: (Any?) -> Any?, composer: Composer, changed: Int,
    ) {
        val items = ListItems()
        content(items)
        node(composer, "List") {
            for ((key, item) in items.items) {
                composer.V(key.hashCode())
                item.invoke(composer, 0)
                composer.p(false)
            }
        }
    }

    @JvmStatic
    fun a(onClick: () -> Any?, modifier: kr0, shape: Any?, containerColor: Long, contentColor: Long, elevation: Any?, composer: Composer, changed: Int) {
        val node = node(composer, "FloatingActionButton")
        node.text = "Add"
        node.onClick = onClick
    }
}

/** LazyListScope: item adds one keyed composable item. */
class ListItems {
    val items = LinkedHashMap<Any?, Function2<Any?, Any?, Any?>>()

    fun item(key: Any?, content: Function2<Any?, Any?, Any?>) {
        items[key] = content
    }
}

/**
 * r is rememberCoroutineScope's scope (a LazyCoroutineContext on the main thread, under a job of the composition); a is AlertDialog, its title, text,
 * confirm and dismiss slots composed inside a Dialog node whose click is the dismiss request;
 * o is the add dialog's title, i the search field's placeholder and j its leading icon.
 */
object r02 {
    @JvmStatic
    fun r(composer: Composer): dq = LazyCoroutineContext(Dispatchers.Main + JobContext(null))

    @JvmStatic
    fun a(
        onDismissRequest: () -> Any?, confirmButton: Any?, modifier: kr0?, dismissButton: Any?, title: Any?, text: Any?,
        shape: Any?, containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: Any?,
        composer: Composer, changed: Int,
    ) {
        node(composer, "Dialog") {
            it.onClick = onDismissRequest
            compose(composer, title)
            compose(composer, text)
            compose(composer, confirmButton)
            compose(composer, dismissButton)
        }
    }

    @JvmField
    val o: Function2<Any?, Any?, Any?> = { composer: Any?, _: Any? -> text(composer as Composer, R.string.add_user_phrase) }

    @JvmField
    val i: Function2<Any?, Any?, Any?> = { composer: Any?, _: Any? -> text(composer as Composer, R.string.search_user_phrases) }

    @JvmField
    val j: Function2<Any?, Any?, Any?> = { _: Any?, _: Any? -> }

    private fun text(composer: Composer, id: Int) {
        node(composer, "Text").text = (composer.j(d5.c) as Resources).getString(id)
    }
}

/** ActivityResultContracts' CreateDocument (kind 0, of CSV) and OpenDocument (kind 1). */
class i2(@JvmField val kind: Byte) {
    fun createIntent(input: Any?): Intent =
        if (kind.toInt() == 0) {
            Intent(Intent.ACTION_CREATE_DOCUMENT).setType("text/csv").putExtra(Intent.EXTRA_TITLE, input as String)
        } else {
            Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, input as Array<*>)
        }

    fun parseResult(resultCode: Int, data: Intent?): Uri? = if (resultCode == Activity.RESULT_OK) data?.data else null
}

/** Throws NoWhenBranchMatchedException (a). */
object kr1 {
    @JvmStatic
    fun a(): Nothing = throw NoWhenBranchMatchedException()
}

/** Compose UI's stringResource, plain and formatted, read from LocalResources. */
object Strings {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = (composer.j(d5.c) as Resources).getString(id)

    @JvmStatic
    fun formattedString(id: Int, args: Array<Any?>, composer: Composer): String = (composer.j(d5.c) as Resources).getString(id, *args)
}

/** The same calls under their obfuscated names (u and v). */
object ge1 {
    @JvmStatic
    fun u(id: Int, composer: Composer): String = Strings.stringResource(id, composer)

    @JvmStatic
    fun v(id: Int, args: Array<Any?>, composer: Composer): String = Strings.formattedString(id, args, composer)
}

/** material3's Slider: a node with its value (as text) and change callback. */
object SliderKt {
    @JvmStatic
    fun Slider(value: Float, onValueChange: (Any?) -> Any?, valueRange: ClosedFloatingPointRange<Float>, composer: Composer) {
        node(composer, "Slider") {
            it.text = Math.round(value).toString()
            it.onChange = onValueChange
        }
    }
}
