/*
 * Static helpers for Compose and Android text code: two composable functions written against the
 * composer's restart-group and node calls, and a StaticLayout factory that validates its arguments
 * and enables options by SDK level. The rest are a lookup of the lifecycle owner tagged on a view
 * or its ancestors, selection-based text slicing with overflow-checked bounds, small bit, color
 * and string helpers, and a timeout runner. delayMillis rounds a duration up to whole milliseconds
 * and passes it to delayNanos, which yields null when its own timeout fires.
 */
package unnamed

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.view.ViewParent

import java.util.concurrent.TimeUnit

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

import org.ghostsinthelab.apps.guilelessbopomofo.R
import org.xmlpull.v1.XmlPullParser

object ComposeTextUtils {
    const val DEFAULT_MASK: Int = 15

    /**
     * dirty takes 4 when observer changed, otherwise 2, ORed with the caller's bits. The skip
     * test's second argument is false only when the low two bits equal 2; for example, changed = 0
     * with an unchanged observer gives dirty 2. When the body runs, the flag from FlagLocals.LOCAL
     * keys the effect, and the remembered FlagEffect is rebuilt whenever observer or flag changed
     * or nothing is remembered yet.
     */
    @JvmStatic
    fun ThemeAwareBlock(observer: FlagObserver?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-613361598)
        val dirty = (if (composer.changed(observer)) 4 else 2) or changed
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val flag = (composer.consume(FlagLocals.LOCAL) as FlagHolder).flag
            val key: Boolean = flag
            val invalid = composer.changed(observer) or composer.changedFlag(flag)
            var block = composer.rememberedValue()
            if (invalid || block === ComposerConstants.EMPTY) {
                block = FlagEffect(observer, flag, 4)
                composer.updateRememberedValue(block)
            }
            Effects.keyedEffect(key, block as Function1<Any?, Any?>, composer)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Registers a restart that reruns this function with the same observer and changed
            // value.
            scope.block = RestartLambda(observer, changed, 21)
        }
    }

    /**
     * Masking dirty with 0x13 and comparing with 18 makes the skip test's second argument false
     * only when modifier is reported unchanged and the caller's changed sets 16 with bit 0 clear;
     * for example, changed = 16 gives dirty 18. On insertion the node is created, otherwise
     * reused. Its measure rule, locals and key hash are set before reconcile and the modifier
     * after it, and content runs inside the node before endNode.
     */
    @JvmStatic
    fun ComposeNodeWrapper(modifier: NodeModifier?, content: ComposableContent, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1854833411)
        val dirty = (if (composer.changedInstance(modifier)) 4 else 2) or changed
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            var policy = composer.rememberedValue()
            if (policy === ComposerConstants.EMPTY) {
                policy = DefaultPolicies.EMPTY_POLICY
                composer.updateRememberedValue(policy)
            }
            val measureRule = policy as MeasureRule
            val keyHash = composer.compoundKeyHash
            // Folds the 64-bit key into an Int by XOR-ing its high half into the low half:
            // 0x1_0000_0002 becomes 0x1_0000_0003, whose low 32 bits give 3.
            val foldedHash = (keyHash xor (keyHash ushr 32)).toInt()
            val locals = composer.currentCompositionLocalMap()
            val materialized = SupportFunctions.materialize(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_RULE, composer, measureRule)
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals)
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, foldedHash)
            NodeUpdater.reconcile(composer)
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized)
            content.invoke(composer, 6)
            composer.endNode(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = LayoutRestartLambda(modifier, content, changed, 1)
        }
    }

    /**
     * Requires end to lie within 0 and source.length, and maxLines, width and ellipsizedWidth to
     * be non-negative, each failure going to ArgChecks.fail. It lays out source from index 0 to
     * end with no extra line spacing and no indents. justificationMode, fallback spacing, the
     * line-break styles and bounds-for-width apply only from SDK 26, 28, 33 and 35 respectively,
     * so older devices ignore those arguments.
     */
    @JvmStatic
    fun buildStaticLayout(
        source: CharSequence,
        paint: TextPaint,
        width: Int,
        end: Int,
        textDir: TextDirectionHeuristic,
        alignment: Layout.Alignment,
        maxLines: Int,
        ellipsize: TextUtils.TruncateAt?,
        ellipsizedWidth: Int,
        justificationMode: Int,
        includePad: Boolean,
        breakStrategy: Int,
        lineBreakStyle: Int,
        lineBreakWordStyle: Int,
        hyphenationFrequency: Int
    ): StaticLayout {
        if (end < 0) {
            ArgChecks.fail("invalid start value")
        }
        val length = source.length
        if (end < 0 || end > length) {
            ArgChecks.fail("invalid end value")
        }
        if (maxLines < 0) {
            ArgChecks.fail("invalid maxLines value")
        }
        if (width < 0) {
            ArgChecks.fail("invalid width value")
        }
        if (ellipsizedWidth < 0) {
            ArgChecks.fail("invalid ellipsizedWidth value")
        }
        val builder = StaticLayout.Builder.obtain(source, 0, end, paint, width)
        builder.setTextDirection(textDir)
        builder.setAlignment(alignment)
        builder.setMaxLines(maxLines)
        builder.setEllipsize(ellipsize)
        builder.setEllipsizedWidth(ellipsizedWidth)
        builder.setLineSpacing(0.0f, 1.0f)
        builder.setIncludePad(includePad)
        builder.setBreakStrategy(breakStrategy)
        builder.setHyphenationFrequency(hyphenationFrequency)
        builder.setIndents(null, null)
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 26) {
            Api26Impl.setJustificationMode(builder, justificationMode)
        }
        if (sdk >= 28) {
            Api28Impl.enableFallbackSpacing(builder)
        }
        if (sdk >= 33) {
            Api33Impl.setLineBreakConfig(builder, lineBreakStyle, lineBreakWordStyle)
        }
        if (sdk >= 35) {
            Api35Impl.enableBoundsForWidth(builder)
        }
        return builder.build()
    }

    /**
     * Returns the first LifecycleHolder found under R.id.view_tree_lifecycle_owner, starting at
     * view itself; tags of other types are passed over. The walk ends with null at the first
     * parent that is not a View.
     */
    @JvmStatic
    fun findViewTreeLifecycleOwner(view: View): LifecycleHolder? {
        var current: View? = view
        while (current != null) {
            val tag = current.getTag(R.id.view_tree_lifecycle_owner)
            val owner: LifecycleHolder? = if (tag is LifecycleHolder) {
                tag
            } else {
                null
            }
            if (owner != null) {
                return owner
            }
            val parent: ViewParent? = ViewParents.parentOf(current)
            if (parent is View) {
                current = parent
                continue
            }
            current = null
        }
        return null
    }

    /**
     * Min and max of the selection are used, so a reversed selection such as (7, 3) still slices
     * from 3 to 7.
     */
    @JvmStatic
    fun getSelectedText(value: EditorValue): StyledText {
        val text = value.text
        val selection = value.selection
        return text.subSequence(Ranges.min(selection), Ranges.max(selection))
    }

    /**
     * Starts at the selection's larger end. The sign test flags a wrapped sum: cursor 5 with
     * length Int.MAX_VALUE gives a negative sum from two non-negative operands. Otherwise the end
     * is cursor + length capped at the text length, so cursor 5 with length 3 in a 6-char text
     * ends at 6.
     */
    @JvmStatic
    fun getTextAfterCursor(value: EditorValue, length: Int): StyledText {
        val text = value.text
        val selection = value.selection
        val start = Ranges.max(selection)
        val cursor = Ranges.max(selection)
        val sum = cursor + length
        // an overflowing sum falls back to the text length
        return text.subSequence(
            start,
            Math.min(if (((cursor xor sum) and (length xor sum)) < 0) text.content.length else sum, text.content.length)
        )
    }

    /**
     * Ends at the selection's smaller end and starts length characters before it, clamped to 0, so
     * cursor 3 with length 10 starts at 0. A wrapped subtraction, such as with length
     * Int.MIN_VALUE, also selects 0.
     */
    @JvmStatic
    fun getTextBeforeCursor(value: EditorValue, length: Int): StyledText {
        val text = value.text
        val selection = value.selection
        val cursor = Ranges.min(selection)
        val difference = cursor - length
        // an overflowing difference falls back to 0
        return text.subSequence(
            Math.max(0, if (((length xor cursor) and (cursor xor difference)) < 0) 0 else difference),
            Ranges.min(selection)
        )
    }

    @JvmStatic
    fun hasAttribute(parser: XmlPullParser, name: String): Boolean = parser.getAttributeValue(
        "http://schemas.android.com/apk/res/android",
        name
    ) != null

    /**
     * Returns the 5 bits starting at position: flags 864 (binary 1101100000) at position 5 gives
     * 27.
     */
    @JvmStatic
    fun extractBits(flags: Int, position: Int): Int = (flags shr position) and 0x1f

    /**
     * A NaN fraction or one of 1 or more returns the color unchanged; otherwise alpha is
     * multiplied, so alpha 0.8 with fraction 0.5 becomes 0.4.
     */
    @JvmStatic
    fun scaleLong(fraction: Float, color: Long): Long {
        if (!fraction.isNaN() && !(fraction >= 1.0f)) {
            return ColorOps.withAlpha(ColorOps.alpha(color) * fraction, color)
        }
        return color
    }

    @JvmStatic
    fun throwUnsupported() {
        throw UnsupportedOperationException()
    }

    /**
     * Appending "A" to an empty builder gives A, then "B" gives A+B.
     */
    @JvmStatic
    fun appendSeparated(sb: StringBuilder, str: String) {
        if (sb.length > 0) {
            sb.append('+')
        }
        sb.append(str)
    }

    // runs the block with a timeout in milliseconds, yielding null when it times out
    @JvmStatic
    fun delayNanos(timeMillis: Long, block: Function2<Any?, Any?, Any?>?, frame: ContinuationFrame): Any? {
        // A TimeoutContinuation whose label has the Int.MIN_VALUE bit set is being resumed, so
        // that bit is cleared and its state reused; any other frame is wrapped anew.
        val continuation: TimeoutContinuation =
            if (frame is TimeoutContinuation && (frame.label and Int.MIN_VALUE) != 0) {
                frame.label = frame.label - Int.MIN_VALUE
                frame
            } else {
                TimeoutContinuation(frame)
            }
        val result = continuation.result
        val label = continuation.label
        val ref: Ref.ObjectRef<Any?>
        val timeout: TimeoutError
        if (label == 0) {
            CoroutineSupport.throwOnFailure(result)
            // A timeout of zero or less returns null without running block.
            if (timeMillis <= 0L) {
                return null
            }
            // The TimeoutJob is stored in ref before the timeout is scheduled, so the final check
            // can tell this call's TimeoutError from one carrying another job. The scheduled
            // handle is disposed when the job completes.
            ref = Ref.ObjectRef()
            timeout = try {
                continuation.ref = ref
                continuation.label = 1
                val job = TimeoutJob(timeMillis, continuation)
                ref.element = job
                val handle = CoroutineUtils.delayOf(job.delegate.context()).invokeOnTimeout(job.timeMillis, job, job.jobContext)
                JobHooks.onCompletion(job, true, DisposeHandler(handle))
                val outcome = StartHelpers.startIgnoringTimeout(job, false, job, block)
                val suspended = COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
                return outcome
            } catch (e: TimeoutError) {
                e
            }
        } else {
            // Label 1 is the only resumption point: it returns the block's result, or passes a
            // TimeoutError to the check below.
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ref = continuation.ref
            timeout = try {
                CoroutineSupport.throwOnFailure(result)
                return result
            } catch (e: TimeoutError) {
                e
            }
        }
        // only this call's own timeout is swallowed
        if (timeout.job !== ref.element) {
            throw timeout
        }
        return null
    }

    // converts the duration to milliseconds, rounding nanoseconds up, and runs the block with that timeout
    @JvmStatic
    fun delayMillis(duration: Long, block: Function2<Any?, Any?, Any?>?, frame: RestrictedFrame): Any? {
        var timeMillis = 0L
        val positive: Int = if (duration > 0L) {
            1
        } else {
            0
        }
        // A positive duration gets 999999 ns added first, rounding any fraction of a millisecond
        // up: 1,500,000 ns becomes 2,499,999 ns and then 2 ms, while 2,000,000 ns becomes
        // 2,999,999 ns and stays 2 ms. A zero or negative duration keeps timeMillis at 0, so
        // delayNanos returns null without running block.
        if (positive == 1) {
            val nanosUnit = TimeUnitKind.NANOSECONDS
            val rounded = DurationMath.plus(duration, DurationFactory.toDuration(999999L, nanosUnit))
            val negativeInfinite = DurationMath.NEG_INFINITE
            val infinite = DurationMath.INFINITE
            // A set low bit marks a millisecond value, used directly after shr 1. The infinite
            // values map to Long.MAX_VALUE or Long.MIN_VALUE, and nanosecond values are converted
            // with TimeUnit, dropping the remainder.
            val unitFlag = rounded.toInt() and 1
            if (unitFlag == 1 && rounded != infinite && rounded != negativeInfinite) {
                timeMillis = rounded shr 1
            } else if (rounded == infinite) {
                timeMillis = Long.MAX_VALUE
            } else if (rounded == negativeInfinite) {
                timeMillis = Long.MIN_VALUE
            } else {
                val raw = rounded shr 1
                val unit = if (unitFlag != 0) TimeUnitKind.MILLISECONDS else nanosUnit
                timeMillis = TimeUnit.MILLISECONDS.convert(raw, unit.timeUnit)
            }
        } else if (positive != 0) {
            throw NoWhenBranchMatchedException()
            return null
        }
        return delayNanos(timeMillis, block, frame)
    }
}
