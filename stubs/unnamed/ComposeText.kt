/*
 * Stand-ins for the Compose runtime, UI and text pieces and the kotlin-stdlib and kotlinx pieces
 * that ComposeTextUtils calls under its names: a flag local and its effect, an empty layout node's
 * policy, setters and restart lambda, StaticLayout's SDK-level options (Android's own builder),
 * the view tree's lifecycle owner tag, text field values and their selection, colour alpha, and
 * the timeout runner's frame, error, completion hook and durations (kotlin.time's raw form).
 */
package unnamed

import android.graphics.text.LineBreakConfig
import android.text.StaticLayout
import android.view.View
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/** ThemeAwareBlock's observer: a broadcaster whose enabled flag follows the local's flag. */
typealias FlagObserver = FlagBroadcaster

class FlagHolder(@JvmField val flag: Boolean)

object FlagLocals {
    @JvmField
    val LOCAL = LocalKey { FlagHolder(false) }
}

/** The effect keyed by the flag: it hands the flag to the observer. */
class FlagEffect(private val observer: FlagObserver?, private val flag: Boolean, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        observer?.setEnabled(flag)
        return null
    }
}

typealias NodeModifier = kr0

typealias MeasureRule = mq0

object DefaultPolicies {
    @JvmField
    val EMPTY_POLICY: MeasureRule = x5.e
}

object NodeSetters {
    @JvmField val SET_MEASURE_RULE = SharedConstants.SET_MEASURE_POLICY
    @JvmField val SET_LOCALS = SharedConstants.SET_LOCALS
    @JvmField val SET_KEY_HASH = SharedConstants.SET_KEY_HASH
    @JvmField val SET_MODIFIER = SharedConstants.SET_MODIFIER
}

/** Composes ComposeNodeWrapper again with the same modifier and content. */
class LayoutRestartLambda(private val modifier: NodeModifier?, private val content: ComposableContent, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ComposeTextUtils.ComposeNodeWrapper(modifier, content, composer as Composer, RecomposeFlags.updateChangedFlags(changed or 1))
        return Unit
    }
}

object ArgChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

object Api26Impl {
    @JvmStatic
    fun setJustificationMode(builder: StaticLayout.Builder, mode: Int) {
        builder.setJustificationMode(mode)
    }
}

object Api28Impl {
    @JvmStatic
    fun enableFallbackSpacing(builder: StaticLayout.Builder) {
        builder.setUseLineSpacingFromFallbacks(true)
    }
}

object Api33Impl {
    @JvmStatic
    fun setLineBreakConfig(builder: StaticLayout.Builder, style: Int, wordStyle: Int) {
        builder.setLineBreakConfig(LineBreakConfig.Builder().setLineBreakStyle(style).setLineBreakWordStyle(wordStyle).build())
    }
}

object Api35Impl {
    @JvmStatic
    fun enableBoundsForWidth(builder: StaticLayout.Builder) {
        builder.setUseBoundsForWidth(true)
    }
}

object ViewParents {
    @JvmStatic
    fun parentOf(view: View) = view.parent
}

/** A text and its slices. */
class StyledText(@JvmField val content: String) {
    @JvmField
    val text = content


    fun subSequence(start: Int, end: Int) = StyledText(content.substring(start, end))
}

/** A text field's value: its text and its selection, start and end packed in one long. */
class EditorValue(@JvmField val text: StyledText, @JvmField val selection: Long)

object Ranges {
    @JvmStatic
    fun min(range: Long) = minOf((range shr 32).toInt(), range.toInt())

    @JvmStatic
    fun max(range: Long) = maxOf((range shr 32).toInt(), range.toInt())
}

object ColorOps {
    @JvmStatic
    fun alpha(color: Long) = UnitValues.valueOf(color)

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long) = Colors.withAlpha(alpha, color)
}

typealias ContinuationFrame = Continuation

typealias RestrictedFrame = Continuation

/** delayNanos's own frame: the state that it keeps across its one suspension, and its re-entry. */
class TimeoutContinuation(frame: ContinuationFrame) : ResumingContinuation(0, frame) {
    @JvmField var label = 0
    @JvmField var result: Any? = null
    @JvmField var ref = Ref.ObjectRef<Any?>()

    fun context(): CoroutineContext = context

    override fun resumeStep(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return ComposeTextUtils.delayNanos(0L, null, this)
    }
}

/** The cancellation that a timeout job's own time raises, naming that job. */
class TimeoutError(message: String, @JvmField val job: Any?) : CancellationException(message)

class DisposeHandler(@JvmField val handle: DisposableHandle)

object JobHooks {
    @JvmStatic
    fun onCompletion(job: Job, onCancelling: Boolean, handler: DisposeHandler) = job.invokeOnCompletion { handler.handle.dispose() }
}

enum class TimeUnitKind(@JvmField val timeUnit: TimeUnit, val unit: DurationUnit) {
    NANOSECONDS(TimeUnit.NANOSECONDS, DurationUnit.NANOSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS, DurationUnit.MILLISECONDS),
}

/**
 * kotlin.time's Duration in its raw long form: whole nanoseconds shifted left, or, beyond the
 * nanosecond range, whole milliseconds shifted left with the low bit set.
 */
object DurationMath {
    private const val MAX_NANOS = Long.MAX_VALUE / 2 / 1_000_000 * 1_000_000 - 1

    @JvmField val INFINITE = raw(Duration.INFINITE)
    @JvmField val NEG_INFINITE = raw(-Duration.INFINITE)

    @JvmStatic
    fun plus(first: Long, second: Long) = raw(duration(first) + duration(second))

    private fun duration(raw: Long): Duration = if (raw and 1L == 0L) (raw shr 1).toDuration(DurationUnit.NANOSECONDS) else (raw shr 1).toDuration(DurationUnit.MILLISECONDS)

    fun raw(duration: Duration): Long = when {
        duration.isInfinite() -> ((if (duration.isPositive()) Long.MAX_VALUE / 2 else -(Long.MAX_VALUE / 2)) shl 1) + 1
        duration.inWholeNanoseconds in -MAX_NANOS..MAX_NANOS -> duration.inWholeNanoseconds shl 1
        else -> (duration.inWholeMilliseconds shl 1) + 1
    }
}

object DurationFactory {
    @JvmStatic
    fun toDuration(value: Long, unit: TimeUnitKind) = DurationMath.raw(value.toDuration(unit.unit))
}
