/*
 * Runs one of ten suspendable bodies chosen by stateIndex (0 to 8, with any other value behaving
 * as 9). The bodies range from a BopomofoSearcher query and drag-input relaying to string
 * analysis, URI reading and a lifecycle-bound frame loop. invoke casts its first argument to the
 * variant's receiver type and has create build a fresh copy bound to that receiver and the
 * completion. It then starts the copy through invokeSuspend. The arg fields carry captured values,
 * firstArg and secondArg also keep locals across a suspension, and invoked marks that the
 * suspending call was reached, so a resumed call jumps past it.
 */
package unnamed

import android.content.Context
import android.net.Uri

import java.util.ArrayList

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingCommand

import org.ghostsinthelab.apps.guilelessbopomofo.R

/**
 * Arity 2 is passed to the base class, matching invoke's receiver-plus-completion signature.
 * invoke never runs this instance itself but a copy from create, so the original's fields are left
 * unchanged.
 */
class SuspendTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * False on first entry, and each variant sets it to true just before its suspending call. When
     * invokeSuspend is entered again with it true, the variant only rethrows a failed result
     * through throwOnFailure and then continues with the code after the suspension.
     */
    @JvmField
    var invoked: Boolean = false

    /**
     * Selects the branch in invoke, create and invokeSuspend. Values 0 to 8 match exactly, and any
     * other value takes the last branch, which create rebuilds with index 9.
     */
    @JvmField
    val stateIndex: Byte

    /**
     * thirdArg and fourthArg are set once per instance and hold the variant's captured values,
     * such as ObservableValue holders, an ObjectRef, a drag node or a Uri; create copies them into
     * every new instance.
     */
    @JvmField
    val thirdArg: Any?

    @JvmField
    val fourthArg: Any?

    @JvmField
    var firstArg: Any? = null

    /**
     * firstArg and secondArg are mutable because bodies overwrite them: variant 2 parks its
     * callback and ObjectRef here before receiving, and variant 8 parks its Context in firstArg.
     */
    @JvmField
    var secondArg: Any? = null

    constructor(
        arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?,
        completion: Continuation?, stateIndex: Byte
    ) : super(2, completion) {
        this.stateIndex = stateIndex
        this.firstArg = arg1
        this.secondArg = arg2
        this.thirdArg = arg3
        this.fourthArg = arg4
    }

    /**
     * Leaves firstArg null; create then stores the receiver there for variants 0 and 3 to 6, while
     * variant 8 fills it only when it suspends.
     */
    constructor(
        arg2: Any?, arg3: Any?, arg4: Any?,
        completion: Continuation?, stateIndex: Byte
    ) : super(2, completion) {
        this.stateIndex = stateIndex
        this.secondArg = arg2
        this.thirdArg = arg3
        this.fourthArg = arg4
    }

    /**
     * Fixed to variant 2: thirdArg is the ObjectRef holding the current drag input, and fourthArg
     * is the node whose channel supplies the next inputs.
     */
    constructor(ref: Ref.ObjectRef<Any?>?, node: DragInputNode?, completion: Continuation?) : super(2, completion) {
        this.stateIndex = 2
        this.thirdArg = ref
        this.fourthArg = node
    }

    /**
     * p1 is the receiver and p2 the completion. The branches differ only in the type p1 is cast
     * to, so a receiver of the wrong type fails here, before any body runs.
     */
    /** Runs this task with no receiver, as a job's body does. */
    fun execute(completion: Continuation?): Any? = invoke(null, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val index = this.stateIndex
        val unit = Unit
        when (index.toInt()) {
            0 -> {
                val scope = p1 as CollectorScope?
                (this.create(p2 as Continuation?, scope) as SuspendTask).invokeSuspend(unit)
                // this block never completes normally
                return COROUTINE_SUSPENDED
            }
            1 -> {
                val scope = p1 as CoroutineScope?
                return (this.create(p2 as Continuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            2 -> {
                // Here the receiver is a callback rather than a scope; create stores it in
                // firstArg, where body 2 uses it as the move handler.
                val callback = p1 as Function1<Any?, Any?>?
                return (this.create(p2 as Continuation?, callback) as SuspendTask).invokeSuspend(unit)
            }
            3 -> {
                val scope = p1 as ScrollCommandScope?
                return (this.create(p2 as Continuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            4 -> {
                val scope = p1 as CoroutineScope?
                return (this.create(p2 as Continuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            5 -> {
                val command = p1 as SharingCommand?
                return (this.create(p2 as Continuation?, command) as SuspendTask).invokeSuspend(unit)
            }
            6 -> {
                val scope = p1 as CoroutineScope?
                return (this.create(p2 as Continuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            7 -> {
                val scope = p1 as CoroutineScope?
                return (this.create(p2 as Continuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            8 -> {
                val scope = p1 as CoroutineScope?
                return (this.create(p2 as Continuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            else -> {
                val scope = p1 as CoroutineScope?
                return (this.create(p2 as Continuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
        }
    }

    /**
     * value is the receiver given to invoke. Variants 0 and 2 to 6 store it in the copy's
     * firstArg, while variants 1, 7 and 9 ignore it and copy this instance's firstArg instead.
     * Variant 8 ignores it and starts with firstArg null.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        val index = this.stateIndex
        val fourth = this.fourthArg
        val third = this.thirdArg
        when (index.toInt()) {
            0 -> {
                val task = SuspendTask(
                    this.secondArg as LaunchOwner?, third as LaunchConfig?, fourth as LaunchTarget?,
                    completion, 0
                )
                task.firstArg = value
                return task
            }
            1 -> return SuspendTask(
                this.firstArg, this.secondArg as BopomofoSearcher?, third as ObservableValue?,
                fourth as ObservableValue?, completion, 1
            )
            2 -> {
                val task = SuspendTask(third as Ref.ObjectRef<Any?>?, fourth as DragInputNode?, completion)
                task.firstArg = value
                return task
            }
            3 -> {
                val task = SuspendTask(
                    this.secondArg as SuspendTask?, third as ScrollDragNode?, fourth as ScrollAxis?,
                    completion, 3
                )
                task.firstArg = value
                return task
            }
            4 -> {
                val task = SuspendTask(
                    this.secondArg as ScrollDragNode?, third as DragFinished?, fourth as ScrollAxis?,
                    completion, 4
                )
                task.firstArg = value
                return task
            }
            5 -> {
                val task = SuspendTask(
                    this.secondArg as FlowSource?, third as StateStore?, fourth as Float?,
                    completion, 5
                )
                task.firstArg = value
                return task
            }
            6 -> {
                val task = SuspendTask(
                    this.secondArg as PointerScope?, third as Function3<Any?, Any?, Any?, Any?>?, fourth as Function1<Any?, Any?>?,
                    completion, 6
                )
                task.firstArg = value
                return task
            }
            7 -> return SuspendTask(
                this.firstArg as String?, this.secondArg as Context?, third as ObservableValue?,
                fourth as ObservableValue?, completion, 7
            )
            8 -> return SuspendTask(
                this.secondArg as Context?, third as Uri?, fourth as ObservableValue?, completion, 8
            )
            else -> return SuspendTask(
                this.firstArg as Ref.ObjectRef<Any?>?, this.secondArg as FrameRunner?, third as LifecycleHolder?,
                fourth as LifecycleWatcher?, completion, 9
            )
        }
    }

    /**
     * result is Unit on the first call and the outcome of the awaited call on resumption. Each
     * branch returns COROUTINE_SUSPENDED when its awaited call suspends; otherwise it finishes
     * within the same call.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val index = this.stateIndex
        var outcome: Any? = null
        when (index.toInt()) {
            // Runs a SuspendBlock built from the receiver scope and the three captured launch
            // values through runScoped. Whether runScoped returns directly or the body is resumed
            // later, control reaches Assertions.noValue before null is returned.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasInvoked = this.invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = this.firstArg as CollectorScope?
                    val owner = this.secondArg as LaunchOwner?
                    val config = this.thirdArg as LaunchConfig?
                    val target = this.fourthArg as LaunchTarget?
                    val block = SuspendBlock(scope, owner, config, target, null, 0)
                    this.invoked = true
                    if (CoroutineSupport.runScoped(block, this) === suspended) {
                        return suspended
                    }
                }
                Assertions.noValue()
                return outcome
            }
            // firstArg is the query and secondArg the searcher. The comparison with
            // searcher.query.value comes first, so an unchanged query finishes with Unit, runs no
            // search and never calls the result callback.
            1 -> {
                val query = this.firstArg
                val searcher = this.secondArg as BopomofoSearcher
                val suspended = COROUTINE_SUSPENDED
                val wasInvoked = this.invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // nothing to do when the query has not changed
                    if (query == searcher.query.value) {
                        return Unit
                    }
                    // The options are read from the ObservableValue when the search starts, not
                    // when the task was created.
                    val optionsState = this.thirdArg as ObservableValue
                    val options = optionsState.value as SearchOptions?
                    this.invoked = true
                    if (BopomofoSearcher.search(searcher, query, options, this) === suspended) {
                        return suspended
                    }
                }
                // The callback is read only after the search finishes, so a callback replaced
                // while the search was suspended is the one that receives searcher.results(). A
                // null callback skips delivery.
                val callbackState = this.fourthArg as ObservableValue
                val callback = callbackState.value as Function1<Any?, Any?>?
                if (callback != null) {
                    callback.invoke(searcher.results())
                }
                outcome = Unit
                return outcome
            }
            // On each pass the ObjectRef's current input is checked, a DragMoved goes to the
            // callback from firstArg, and the next input is received from the node's channel into
            // the same ObjectRef. Example: inputs moved, moved, finished produce two callback calls
            // and then Unit.
            2 -> {
                val ref = this.thirdArg as Ref.ObjectRef<Any?>
                val suspended = COROUTINE_SUSPENDED
                val wasInvoked = this.invoked
                val onMoved: Function1<Any?, Any?>
                if (wasInvoked) {
                    if (!wasInvoked) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resumption the received input is written into the ObjectRef parked in
                    // secondArg, which is the same object as thirdArg, and the loop re-checks it.
                    val resumedRef = this.secondArg as Ref.ObjectRef<Any?>
                    onMoved = this.firstArg as Function1<Any?, Any?>
                    CoroutineSupport.throwOnFailure(result)
                    resumedRef.element = result as DragInput?
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    onMoved = this.firstArg as Function1<Any?, Any?>
                }
                // forward move events until the drag finishes or is aborted
                while (true) {
                    val event = ref.element
                    if (event is DragFinished || event is DragAborted) {
                        outcome = Unit
                        break
                    }
                    val moved: DragMoved? = if (event is DragMoved) {
                        event
                    } else {
                        null
                    }
                    if (moved != null) {
                        onMoved.invoke(moved)
                    }
                    val channel = (this.fourthArg as DragInputNode).channel
                    val next: DragInput?
                    if (channel != null) {
                        // The callback and ObjectRef are parked before receive because a suspended
                        // receive resumes through this method, which restores them from these
                        // fields.
                        this.firstArg = onMoved
                        this.secondArg = ref
                        this.invoked = true
                        val received = channel.receive(this)
                        if (received === suspended) {
                            outcome = suspended
                            break
                        }
                        next = received as DragInput?
                    } else {
                        next = null
                    }
                    ref.element = next
                }
                return outcome
            }
            // Delegates to the other SuspendTask held in secondArg. It is invoked with a
            // ScrollHandler built from the receiver scope and the captured node and axis, with
            // this task as its completion, and when it finishes, this body finishes with Unit.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasInvoked = this.invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = this.firstArg as ScrollCommandScope?
                    val task = this.secondArg as SuspendTask
                    val node = this.thirdArg as ScrollDragNode?
                    val axis = this.fourthArg as ScrollAxis?
                    val handler = ScrollHandler(scope, node, axis, 6)
                    this.invoked = true
                    if (task.invoke(handler, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasInvoked = this.invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = this.firstArg as CoroutineScope?
                    val node = this.secondArg as ScrollDragNode
                    val onStopped = node.onDragStopped
                    // The DragFinished velocity goes through VelocityMath.scale with factor -1.0
                    // when the node's reverseDirection is set, otherwise 1.0. Only one component
                    // is passed on: yOf for ScrollAxis.Vertical and xOf for any other axis,
                    // including null. The node's onDragStopped is then awaited with the receiver
                    // scope and that Float.
                    val velocity = (this.thirdArg as DragFinished).velocity
                    val scaled = VelocityMath.scale(if (node.reverseDirection) -1.0f else 1.0f, velocity)
                    val axis = this.fourthArg as ScrollAxis?
                    val amount = if (axis == ScrollAxis.Vertical) VelocityMath.yOf(scaled) else VelocityMath.xOf(scaled)
                    val boxed: Float = amount
                    this.invoked = true
                    if (onStopped.invoke(scope, boxed, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            5 -> {
                val store = this.thirdArg as StateStore
                val command = this.firstArg as SharingCommand
                val suspended = COROUTINE_SUSPENDED
                val wasInvoked = this.invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // The command's ordinal picks the action. Ordinal 0 collects the captured
                    // FlowSource into the store and waits for it, 1 finishes with Unit, and 2
                    // writes the captured Float through updateState(null, initial) unless it is
                    // Sentinels.NO_VALUE, which throws. Any other ordinal throws
                    // NoWhenBranchMatchedException.
                    val ordinal = command.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw NoWhenBranchMatchedException()
                                return outcome
                            }
                            val initial = this.fourthArg as Float?
                            if (initial === Sentinels.NO_VALUE) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            store.updateState(null, initial)
                        }
                    } else {
                        val source = this.secondArg as FlowSource
                        this.firstArg = null
                        this.invoked = true
                        if (source.collect(store, this) === suspended) {
                            return suspended
                        }
                    }
                }
                outcome = Unit
                return outcome
            }
            // Wraps the captured PointerScope in a PointerTracker and builds a GestureBlock from
            // the receiver scope, the tracker and both captured callbacks. It then awaits
            // awaitGestures on that pointer scope and finishes with Unit.
            6 -> {
                val pointerScope = this.secondArg as PointerScope
                val suspended = COROUTINE_SUSPENDED
                val wasInvoked = this.invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = this.firstArg as CoroutineScope?
                    val tracker = PointerTracker(pointerScope)
                    val onStopped = this.thirdArg as Function3<Any?, Any?, Any?, Any?>?
                    val onMoved = this.fourthArg as Function1<Any?, Any?>?
                    val gesture = GestureBlock(scope, tracker, onStopped, onMoved, null)
                    this.invoked = true
                    if (CoroutineUtils.awaitGestures(pointerScope, gesture, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasInvoked = this.invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // ContextLoadTask runs on Dispatchers.IO first. Only its completion matters,
                    // since its result is not used, so the analysis below starts only after it has
                    // finished.
                    val dispatcher = Dispatchers.IO
                    val context = this.secondArg as Context?
                    val loader = ContextLoadTask(context, null, 0)
                    this.invoked = true
                    if (Contexts.withContext(dispatcher, loader, this) === suspended) {
                        return suspended
                    }
                }
                val input = this.firstArg as String
                var candidates: List<*> = emptyList<Any?>()
                // combine the readings of every character, keeping at most 100 combinations
                run analyze@{
                    if (input.length != 0) {
                        val length = input.length
                        val perChar = ArrayList<List<*>>(length)
                        for (position in 0 until input.length) {
                            val ch = input[position]
                            val table = BopomofoTable.charMap
                            var readings: List<*>? = null
                            if (table != null) {
                                readings = table[ch] as List<*>?
                            }
                            // A null table or a character missing from it falls back to
                            // candidates, which is still the empty list during this loop, so such
                            // a character also ends the analysis with no results.
                            if (readings == null) {
                                readings = candidates
                            }
                            // a character without readings yields no results
                            if (readings.isEmpty()) {
                                return@analyze
                            }
                            perChar.add(readings)
                        }
                        // The first character's readings, cut to 100, seed the list. Each later
                        // character flat-maps every kept entry through AppendEach with its
                        // readings, and the result is cut back to 100. Example: a first character
                        // with 150 readings contributes only its first 100.
                        val rest = perChar.drop(1)
                        candidates = perChar[0].take(100)
                        for (readings in rest) {
                            val prefixes = candidates.asSequence()
                            val appender = AppendEach(readings, 0)
                            candidates = prefixes.flatMap(appender).take(100).toList()
                        }
                    }
                }
                // An empty result, which includes an empty input string, shows the no-results
                // toast and leaves both ObservableValues untouched. Otherwise thirdArg receives a
                // copied ArrayList and fourthArg the first combination as a String.
                if (candidates.isEmpty()) {
                    UiUtils.showToast(this.secondArg as Context?, R.string.analyze_bopomofo_no_results)
                } else {
                    val resultsState = this.thirdArg as ObservableValue
                    val copy = ArrayList(candidates)
                    resultsState.value = copy
                    (this.fourthArg as ObservableValue).value = candidates.first() as String?
                }
                outcome = Unit
                return outcome
            }
            8 -> {
                val unit = Unit
                val uri = this.thirdArg as Uri?
                val context = this.secondArg as Context?
                val suspended = COROUTINE_SUSPENDED
                val wasInvoked = this.invoked
                // The Uri content is read on Dispatchers.IO by UriReadTask; it reaches payload
                // either as a direct return or, after a suspension, as result.
                var payload = result
                val target: Context?
                if (wasInvoked) {
                    if (!wasInvoked) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = this.firstArg as Context?
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // The Context is parked in firstArg so that the resumed call can read it back
                    // as the parse target.
                    this.firstArg = context
                    this.invoked = true
                    payload = Contexts.withContext(Dispatchers.IO, UriReadTask(context, uri, null, 3), this)
                    if (payload === suspended) {
                        return suspended
                    }
                    target = context
                }
                // A null parse result ends the body silently, and an empty list shows the
                // restore_no_data toast. A non-empty list publishes a RestorePreview with the Uri
                // and the entry count, so 12 entries give RestorePreview(uri, 12).
                val entries = UiUtils.parseBackup(target, payload as BackupPayload?)
                if (entries != null) {
                    val list = entries as ArrayList<*>
                    if (list.isEmpty()) {
                        UiUtils.showToast(context, R.string.restore_no_data)
                    } else {
                        val previewState = this.fourthArg as ObservableValue
                        val size = list.size
                        previewState.value = RestorePreview(uri, size)
                    }
                }
                outcome = unit
                return outcome
            }
            else -> {
                // The observer in fourthArg is removed from the owner's lifecycle on every exit
                // except a suspension. That covers normal completion, a failure thrown on the
                // first pass, and a failure delivered on resumption, which is rethrown after
                // removal.
                val watcher = this.fourthArg as LifecycleWatcher?
                val owner = this.thirdArg as LifecycleHolder
                val unit = Unit
                val runner = this.secondArg as FrameRunner
                val suspended = COROUTINE_SUSPENDED
                val wasInvoked = this.invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        CoroutineSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        owner.lifecycle().removeObserver(watcher)
                        throw e
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // Before the frame loop starts, a non-null StateSnapshot in the captured
                    // ObjectRef receives a snapshot of the runner's current state; a null one is
                    // skipped.
                    val snapshot = (this.firstArg as Ref.ObjectRef<*>).element as StateSnapshot?
                    if (snapshot != null) {
                        snapshot.value = CoroutineSupport.snapshotOf(runner.state)
                    }
                    try {
                        this.invoked = true
                        val loop = FrameLoop(runner, null)
                        // The job comes from this task's own call context and is handed to the
                        // SuspendBlock, which runs on the runner's context with a FrameLoop over
                        // the runner.
                        val context = this.callContext
                        val job = SupportFunctions.jobOf(context)
                        val blockResult = Contexts.withContext(runner.context, SuspendBlock(runner, loop, job, null, 3), this)
                        if (blockResult === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        owner.lifecycle().removeObserver(watcher)
                        throw e
                    }
                }
                owner.lifecycle().removeObserver(watcher)
                outcome = unit
                return outcome
            }
        }
    }
}
