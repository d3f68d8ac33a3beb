/*
 * Stand-ins for Compose foundation's Box pieces under LayoutHelpers' obfuscated names: the
 * alignment-to-policy map (lt0, over androidx.collection's MutableScatterMap), measure policies
 * (mq0, we, x5), a child's alignment data (re), the placement scope (q21) and the empty box's
 * restart lambda (se). Nothing is measured or placed: a box's node records its kind.
 */
package unnamed

import androidx.collection.MutableScatterMap

class lt0(capacity: Int) {
    private val map = MutableScatterMap<Any?, Any?>(capacity)

    fun l(key: Any?, value: Any?) {
        map[key] = value
    }

    fun g(key: Any?): Any? = map[key]
}

interface mq0

class we(@JvmField val alignment: BiasAlignment, @JvmField val propagateMinConstraints: Boolean) : LayoutPolicy("Box"), mq0

class x5 private constructor() : LayoutPolicy("Box"), mq0 {
    companion object {
        @JvmField
        val e = x5()
    }
}

class re(@JvmField val s: BiasAlignment?)

abstract class q21 {
    companion object {
        @JvmStatic
        fun i(scope: q21, placeable: r21, position: Long) {
        }
    }
}

class se(private val modifier: kr0, private val changed: Int, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        LayoutHelpers.SelectionBox(modifier, composer as Composer, changed or 1)
        return Unit
    }
}
