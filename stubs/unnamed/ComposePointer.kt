/*
 * Stand-ins for Compose UI's pointer input as the keyboard uses it: a pointerInput modifier
 * element that keeps its handler (and, once materialized, the composition locals at its node),
 * the pointer-input scope of a node (DictionaryDao under the name that GestureInputHandler takes)
 * that hands the handler the touches a start plays, and awaitEachGesture (UiHelpers.awaitGestures).
 * Nothing is hit-tested: PointerInputs.play gives the touches to the node that is named.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.cancellation.CancellationException

typealias PointerInputScope = DictionaryDao

/** Kotlin's Continuation under the name that GestureInputHandler passes on. */
interface ResumeHandle : kotlin.coroutines.Continuation<Any?>

/** One touch as a start plays it: DOWN, MOVE or UP, at a time in milliseconds and a place in pixels. */
class Touch(@JvmField val type: Int, @JvmField val time: Long, @JvmField val x: Float, @JvmField val y: Float) {
    companion object {
        const val DOWN = 0
        const val MOVE = 1
        const val UP = 2
    }
}

/** A pointerInput modifier's element: its handler, and the locals of the composition where it was materialized. */
class PointerInputElement(@JvmField val handler: Any, @JvmField val locals: CompositionLocalMap?)

/** The pointer-input scope of a node: its touches in order, its node, and the composition locals there. */
class DictionaryDao(private val touches: List<Touch>, @JvmField val node: UiNode, private val locals: CompositionLocalMap) {
    private var next = 0

    fun hasTouches(): Boolean = next < touches.size

    /**
     * The next touch if it comes by the time until, else null. When the touches have run out the
     * handler is cancelled, as when its node leaves the composition.
     */
    fun awaitTouch(until: Long): Touch? {
        if (!hasTouches()) throw CancellationException("no more touches")
        val touch = touches[next]
        if (touch.time > until) return null
        next++
        return touch
    }

    /** currentValueOf: a composition local as the node sees it. */
    fun local(local: StaticLocal): Any? = if (locals.contains(local)) locals.get(local) else local.defaultValue()
}

object PointerInputs {
    /** Runs the pointer input of the node on the touches, as the system delivers them to it. */
    @JvmStatic
    fun play(node: UiNode, touches: List<Touch>) {
        val element = (node.modifier as ModifierChain).elements.last { it is PointerInputElement } as PointerInputElement
        val scope = DictionaryDao(touches, node, element.locals ?: CompositionLocalMap.EMPTY)
        try {
            when (val handler = element.handler) {
                is PointerInputEventHandler -> handler.invoke(scope, null)
                else -> (handler as EventSink).invoke(scope)
            }
        } catch (cancelled: CancellationException) {
        }
    }

    /** Whether a node takes touches through a pointer input. */
    @JvmStatic
    fun accepts(node: UiNode): Boolean = (node.modifier as? ModifierChain)?.elements?.any { it is PointerInputElement } == true
}
