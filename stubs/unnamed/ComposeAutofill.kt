/*
 * Stand-ins for Compose UI's semantic autofill pieces under the names that AutofillDispatcher and
 * AutofillFocusListener call: the host view and its autofill manager (Android's own), semantics
 * snapshots and their keys and values, focus targets, observers and callbacks, and the cache of
 * node bounds.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.autofill.AutofillManager
import android.view.autofill.AutofillValue
import androidx.collection.MutableIntObjectMap

open class ViewContainer(context: Context) : View(context)

open class HostView(context: Context) : ViewContainer(context)

/** The host's autofill manager; a node's appearing or disappearing value is its visibility (setState). */
interface AutofillView {
    fun getAutofillManager(): AutofillManager

    fun setState(view: ViewContainer, id: Int, visible: Boolean) = getAutofillManager().notifyViewVisibilityChanged(view, id, visible)
}

class AutofillManagerProvider(private val view: View) : AutofillView {
    override fun getAutofillManager(): AutofillManager = view.context.getSystemService(AutofillManager::class.java)!!

    fun getManager() = getAutofillManager()
}

class AutofillIdHolder(@JvmField val value: Any?)

object AppUtils {
    @JvmStatic
    fun autofillIdOf(view: View) = AutofillIdHolder(view.autofillId)

    /** The 5-bit segment of a hash at a trie level's shift. */
    @JvmStatic
    fun indexSegment(hash: Int, shift: Int) = hash shr shift and 31
}

object ViewCompatHelper {
    @JvmStatic
    fun prepareView(view: View) {
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
    }
}

/** A semantics node's id, its configuration and its status (-4 when it is gone). */
class NodeInfo(@JvmField val id: Int, private val config: SemanticsConfig?, @JvmField val status: Int) {
    fun getConfig() = config
}

/** A focusable node, and the semantics node that it belongs to. */
class FocusTarget(@JvmField val node: NodeInfo?)

/** A focus observer: the callbacks that the host sets, which do nothing until it does. */
open class FocusObserverBase {
    @JvmField
    var focusCallbacks: FocusCallbacks = object : FocusCallbacks {
        override fun onFocused(id: Int) {
        }

        override fun onUnfocused(id: Int) {
        }
    }
}

interface FocusChangeListener {
    fun onFocusChanged(previous: FocusTarget?, next: FocusTarget?)
}

interface FocusCallbacks {
    fun onFocused(id: Int)

    fun onUnfocused(id: Int)
}

/** A semantics configuration: its entries by key. */
class SemanticsConfig {
    private val entries = LinkedHashMap<Any?, Any?>()

    fun get(key: Any?): Any? = entries[key]

    fun contains(key: Any?): Boolean = entries.containsKey(key)
}

object AutofillUtils {
    /** A node takes part in autofill when its configuration names an autofill type other than NONE. */
    @JvmStatic
    fun isAutofillable(config: SemanticsConfig): Boolean {
        val type = config.get(AutofillKeys.AUTOFILL_TYPE)
        return type != null && type != AutofillTypes.NONE
    }
}

class AutofillType(private val name: String) {
    override fun toString() = name
}

object AutofillTypes {
    @JvmField val NONE = AutofillType("None")
    @JvmField val TEXT = AutofillType("Text")
    @JvmField val TOGGLE = AutofillType("Toggle")
}

object AutofillKeys {
    @JvmField val AUTOFILL_TYPE = "ContentDataType"
    @JvmField val TEXT_VALUE = "EditableText"
    @JvmField val TOGGLE_VALUE = "ToggleableState"
    @JvmField val DATE_VALUE = "ContentDataValue"
    @JvmField val FOCUSED = "Focused"
}

enum class ToggleState { On, Off, Indeterminate }

class AutofillPayload(@JvmField val value: AutofillValue)

object TextConverter {
    @JvmStatic
    fun toCharSequence(text: String): CharSequence = text
}

/** A node's semantics at one moment. */
class ViewSnapshot {
    @JvmField
    val values = SemanticsConfig()
}

/** The semantics root: the node id that changed and its current snapshot. */
abstract class ViewTreeRoot(@JvmField val id: Int) {
    abstract fun snapshot(): ViewSnapshot?
}

interface AutofillOwner

interface AutofillCallbacks

class AutofillSession(owner: AutofillOwner, started: Boolean, root: ViewTreeRoot, state: ViewSnapshot)

/** A growable array of listeners: the first size slots of content are used. */
class ChangeList(capacity: Int) {
    @JvmField var content = arrayOfNulls<Any?>(capacity)
    @JvmField var size = 0
}

class IdSet

class ArrayHolder(@JvmField val array: Any)

/** Semantics nodes by id, and their bounds: two packed longs for each id, from index 2 × id. */
class BoundsCache(size: Int) {
    @JvmField val nodes = MutableIntObjectMap<NodeInfo>()
    @JvmField val rects = ArrayHolder(LongArray(2 * size))

    fun indexOf(node: NodeInfo): Int = 2 * node.id
}
