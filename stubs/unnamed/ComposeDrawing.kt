/*
 * Stand-ins for the Compose UI graphics and material3 slider pieces that SliderTrackDrawer calls:
 * the draw scope, dp values, colours and offsets, the orientation, the slider's state (SliderLayout)
 * and its segment painter. Nothing is drawn: painting calls do nothing.
 */
package unnamed

/** A draw scope: its size and centre packed as two floats, its density and layout direction, its draw parameters. */
abstract class DrawScope(@JvmField val params: DrawParams) {
    abstract fun packedSize(): Long

    abstract fun packedPosition(): Long

    abstract fun toPx(dp: Float): Float

    abstract fun toPxInt(dp: Int): Float

    abstract fun toDp(px: Float): Float

    abstract fun getLayoutDirection(): LayoutDirection

    /** Draws the content, then what the block draws over it; nothing is drawn. */
    fun drawWithContent(block: DrawContentLambda): Any? = Unit
}

/** The size and layout direction that a draw scope draws at. */
class DrawParams(private val size: Size, private val direction: LayoutDirection) {
    fun getSize() = size

    fun getLayoutDirection() = direction
}

/** A dp value; equal compares values, equalsFloat and compare the raw floats (NaN equals NaN). */
class Dp(@JvmField val value: Float) {
    companion object {
        @JvmStatic
        fun equalsFloat(first: Float, second: Float) = first.compareTo(second) == 0

        @JvmStatic
        fun compare(first: Float, second: Float) = first.compareTo(second)
    }
}

/** A colour value, as the draw callbacks receive it; a selection key chip's background and content colours. */
class Color(@JvmField val value: Long) {
    companion object {
        @JvmField
        val background = 0xFFE0E0E0L shl 32

        @JvmField
        val content = 0xFF202020L shl 32

        @JvmField
        val TRANSPARENT = 0L

        /** The colour with its alpha set to alpha. */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = SetFactoryKt.pack(alpha, color and 0x00FFFFFFFFFFFFFFL)
    }
}

class PackedOffset(@JvmField val packed: Long)

enum class Orientation { Vertical, Horizontal }

/** The slider's state that its track reads: the value's fraction, tick fractions and thumb size. */
class SliderLayout(
    @JvmField val orientation: Orientation,
    @JvmField val fractions: FloatArray,
    @JvmField val thumbWidth: Number,
    @JvmField val thumbHeight: Number,
    private val fraction: Float,
) {
    fun trackLength(): Float = fraction
}

class SliderDrawing private constructor() {
    companion object {
        @JvmField
        val instance = SliderDrawing()

        @JvmStatic
        fun drawSegment(scope: DrawScope, orientation: Orientation, start: Float, end: Float, color: Long, startCorner: Float, endCorner: Float) {
        }
    }
}

object MathUtilsKt {
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction
}
