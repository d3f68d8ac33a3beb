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

typealias dq = kotlinx.coroutines.CoroutineScope

/** Compose UI's Modifier: e is then. */
interface kr0 {
    fun e(other: kr0): kr0
}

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

/** LocalContext (b) and LocalResources (c); the hosting activity provides both. */
object d5 {
    @JvmField
    val b = StaticLocal({ error("CompositionLocal LocalContext not present") }, 0)

    @JvmField
    val c = StaticLocal({ error("CompositionLocal LocalResources not present") }, 0)
}

/** The material colour scheme; s is onSurfaceVariant. */
class bk {
    @JvmField
    val s: Long = 0xFF49454F
}

/** LocalColorScheme (a). */
object dk {
    @JvmField
    val a = StaticLocal({ bk() }, 0)
}

/** The layout node factory (T): a node whose kind its measure policy sets. */
object mi0 {
    @JvmField
    val T: () -> UiNode = { UiNode("Layout") }
}

/** Updater.set (o) and the key-hash step (l) of a node that is open. */
object af1 {
    @JvmStatic
    fun o(setter: (UiNode, Any?) -> Unit, composer: Composer, value: Any?) = setter(composer.currentNode() as UiNode, value)

    @JvmStatic
    fun l(composer: Composer) {
    }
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

    /** The measure policy names the node's kind; locals, key hash and modifier change nothing recorded. */
    @JvmField val D: (UiNode, Any?) -> Unit = { node, policy -> node.kind = policy.toString() }
    @JvmField val C: (UiNode, Any?) -> Unit = { _, _ -> }
    @JvmField val E: (UiNode, Any?) -> Unit = { _, _ -> }
    @JvmField val B: (UiNode, Any?) -> Unit = { _, _ -> }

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

/** The Modifier companion (a). */
object hr0 {
    @JvmField val a: kr0 = ModifierChain.EMPTY
}

/** RowScope's and ColumnScope's weight. */
class cj0(weight: Float, fill: Boolean) : ModifierChain(listOf("weight"))

/** Padding: E by side, C and D by axis, B on all sides; e builds PaddingValues. */
object ye0 {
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

/** Text (b): a Text node. */
object wp1 {
    @JvmStatic
    fun b(
        text: String, modifier: kr0?, color: Long, fontSize: Long, fontWeight: FontWeightValue?, fontStyle: Any?,
        letterSpacing: Long, textAlign: em1?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        node(composer, "Text").text = text
    }
}

/**
 * Material and effect primitives: a is a delete icon button, c is DisposableEffect (the effect runs
 * once the pass that remembered it is over, again when a key changes), g is OutlinedTextField with
 * its placeholder and leading icon composed inside its node.
 */
object ak {
    @JvmStatic
    fun a(changed: Int, onClick: b50, composer: Composer, modifier: kr0?, colors: Any?, interaction: Any?, enabled: Boolean) {
        val node = node(composer, "IconButton")
        node.text = "Delete"
        node.onClick = onClick
    }

    @JvmStatic
    fun c(key1: Any?, key2: Any?, effect: m50, composer: Composer, changed: Int) {
        val keysChanged = composer.f(key1) or composer.f(key2)
        if (keysChanged || composer.K() === ComposerConstants.EMPTY) {
            composer.f0(object : RememberObserver {
                override fun onRemembered() {
                    effect.i(null)
                }

                override fun onForgotten() {
                }
            })
        }
    }

    @JvmStatic
    fun g(
        value: String, onValueChange: m50, modifier: kr0?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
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
 * Lazy lists and saveable state: V materializes a modifier, g0 is rememberSaveable, c is
 * LazyColumn (its content lambda adds items to a ListItems, each composed in its own group), a is
 * the floating add button.
 */
object lj {
    @JvmStatic
    fun V(composer: Composer, modifier: kr0): kr0 = modifier

    @JvmStatic
    fun g0(keys: Array<Any?>, init: b50, composer: Composer): Any? {
        var value = composer.K()
        if (value === ComposerConstants.EMPTY) {
            value = init.a()
            composer.f0(value)
        }
        return value
    }

    @JvmStatic
    fun c(
        modifier: kr0, state: Any?, contentPadding: Any?, reverseLayout: Any?, arrangement: Any?, alignment: Any?,
        userScrollEnabled: Boolean, flingBehavior: Any?, content: m50, composer: Composer, changed: Int,
    ) {
        val items = ListItems()
        content.i(items)
        node(composer, "List") {
            for ((key, item) in items.items) {
                composer.V(key.hashCode())
                item.invoke(composer, 0)
                composer.p(false)
            }
        }
    }

    @JvmStatic
    fun a(onClick: b50, modifier: kr0, shape: Any?, containerColor: Long, contentColor: Long, elevation: Any?, composer: Composer, changed: Int) {
        val node = node(composer, "FloatingActionButton")
        node.text = "Add"
        node.onClick = onClick
    }
}

/** LazyListScope: item adds one keyed composable item. */
class ListItems {
    val items = ArrayList<Pair<Any?, Function2<Any?, Any?, Any?>>>()

    fun item(key: Any?, content: Function2<Any?, Any?, Any?>) {
        items.add(key to content)
    }
}

/**
 * r is rememberCoroutineScope's scope on the main thread; a is AlertDialog, its title, text,
 * confirm and dismiss slots composed inside a Dialog node whose click is the dismiss request;
 * o is the add dialog's title, i the search field's placeholder and j its leading icon.
 */
object r02 {
    @JvmStatic
    fun r(composer: Composer): dq = kotlinx.coroutines.CoroutineScope(Dispatchers.Main + SupervisorJob())

    @JvmStatic
    fun a(
        onDismissRequest: b50, confirmButton: Any?, modifier: kr0?, dismissButton: Any?, title: Any?, text: Any?,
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
