/*
 * Stand-ins for the Compose UI and foundation pieces that TickLabelDrawer, a candidate's content,
 * calls: test tags, pointer input (ComposePointer.kt), backgrounds, padding and offset (recorded as
 * modifier elements), materialized modifiers, node setters, and the text styles, colours and sizes
 * of a candidate's selection key chip and its text. Nothing is measured or drawn.
 */
package unnamed

private fun Any?.with(element: String): Modifier = (this as ModifierChain).then(element)

object TagModifiers {
    @JvmStatic
    fun tagged(modifier: kr0, tag: String): Modifier = modifier.with("tag:$tag")
}

object ModifierUtil {
    @JvmStatic
    fun pointerInput(modifier: kr0, key: Any?, handler: Any): Modifier = (modifier as ModifierChain).then(PointerInputElement(handler, null))
}

object Backgrounds {
    @JvmStatic
    fun background(modifier: kr0, color: Long, shape: Any?): Modifier = modifier.with("background")
}

object ComposedModifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: kr0): Modifier = lj.V(composer, modifier) as Modifier
}

/** The node setters and the centred alignment under the names that TickLabelDrawer reads. */
object NodeDefaults {
    @JvmField val HorizontalCenter: HorizontalBias = Alignment.HorizontalCenter
    @JvmField val setMeasurePolicy = h3.D
    @JvmField val setLocalMap = h3.C
    @JvmField val setCompositeKeyHash = h3.E
    @JvmField val setModifier = h3.B
}

class TextStyle

object TextDefaults {
    @JvmField val content = TextStyle()
    @JvmField val label = TextStyle()
}

/** A candidate's selection key chip: its paddings and offset in dp, and its rounded shape. */
object Dimens {
    @JvmField val valueStart = 4f
    @JvmField val valueEnd = 4f
    @JvmField val valueHorizontal = 2f
    @JvmField val labelEnd = 4f
    @JvmField val valueShape: Any = "RoundedCorner"
}
