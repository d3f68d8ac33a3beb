/*
 * Runs one of many small coroutine bodies behind a single two-argument suspend-function type, with
 * the instance's id choosing the body. The invoke method checks the receiver's type, asks create
 * for a fresh instance bound to the continuation, and starts that copy's invokeSuspend with Unit.
 * Each body works in at most two steps. The first step sets invoked and makes one suspending call,
 * returning COROUTINE_SUSPENDED if that call did. When execution resumes, invoked routes to the
 * finishing step, which first rethrows a failed result through throwOnFailure. Body 10 launches
 * body 11 to save pending data, body 3 loops once per frame, and bodies 2, 15 and 16 end in
 * Assertions.nothingReturned rather than a result.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.View
import java.io.IOException
import java.security.GeneralSecurityException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.ghostsinthelab.apps.guilelessbopomofo.R

// Several suspend lambdas share this class; switchId selects which body runs.
class SuspendLambdaImpl : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set once by the constructor. The create method hands the same id to the copy it builds,
     * except that any id outside 0..24 becomes 25, so the else branch of invokeSuspend runs it.
     */
    val switchId: Byte
    /**
     * First captured value. For ids 2, 3, 5, 6, 18, 19 and 23, create replaces it with the
     * receiver passed to invoke. Bodies also rewrite it: 5, 6 and 23 set it to null once they have
     * read it, 18 stores its launched job here for the resumed step, and 2 and 3 store their scope
     * again.
     */
    var primary: Any? = null
    /**
     * Second captured value, which a body only reads after construction. Each branch casts it to
     * the type that body needs.
     */
    val secondary: Any?
    var invoked: Boolean = false

    /**
     * Used when both values are captured up front. The create method copies primary and secondary
     * into the new instance and ignores its value argument for these ids.
     */
    constructor(primary: Any?, secondary: Any?, completion: Continuation?, switchId: Byte) : super(2, completion) {
        this.switchId = switchId
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Used for ids whose primary comes from invoke's first argument. The primary field stays null
     * until create assigns it just after construction.
     */
    constructor(secondary: Any?, completion: Continuation?, switchId: Byte) : super(2, completion) {
        this.switchId = switchId
        this.secondary = secondary
    }

    /**
     * The p1 argument is the receiver and p2 the continuation. Each branch casts p1 only to check
     * its type, so a wrong receiver throws ClassCastException before any body runs. The branch
     * then passes p1 unchanged to create and runs the new copy's first step. For example, id 10
     * with a CoroutineScope receiver copies the store and history into a fresh instance and starts
     * the read.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        return when (switchId.toInt()) {
            // Whatever the first step returns, id 2 reports COROUTINE_SUSPENDED to its caller.
            2 -> {
                val scope = p1 as ListenerScope
                (create(p2 as Continuation, scope) as SuspendLambdaImpl).invokeSuspend(unit)
                suspended
            }
            5 -> {
                val scope = p1 as ProducerScope
                (create(p2 as Continuation, scope) as SuspendLambdaImpl).invokeSuspend(unit)
            }
            6 -> {
                val collector = p1 as FlowCollector
                (create(p2 as Continuation, collector) as SuspendLambdaImpl).invokeSuspend(unit)
            }
            15, 16 -> {
                // These bodies never complete normally.
                val scope = p1 as CoroutineScope
                (create(p2 as Continuation, scope) as SuspendLambdaImpl).invokeSuspend(unit)
                suspended
            }
            // No cast happens here because body 23 emits its receiver as-is, whatever its type.
            23 -> (create(p2 as Continuation, p1) as SuspendLambdaImpl).invokeSuspend(unit)
            else -> {
                val scope = p1 as CoroutineScope
                (create(p2 as Continuation, scope) as SuspendLambdaImpl).invokeSuspend(unit)
            }
        }
    }

    /**
     * Builds a fresh instance so that each start of the lambda has its own invoked flag and
     * fields. For two-value ids, the casts check the captured values' types and the value argument
     * is ignored. For the one-value ids 2, 3, 5, 6, 18, 19 and 23, the value argument becomes the
     * copy's primary.
     */
    override fun create(completion: Continuation, value: Any?): Continuation {
        val secondary = this.secondary
        return when (switchId.toInt()) {
            0 -> SuspendLambdaImpl(primary as MutableInteractionSource?, secondary as StartInteraction?, completion, 0)
            1 -> SuspendLambdaImpl(primary as MutableInteractionSource?, secondary as StopInteraction?, completion, 1)
            2 -> {
                val created = SuspendLambdaImpl(secondary as ListenerOwner?, completion, 2)
                created.primary = value
                created
            }
            3 -> {
                val created = SuspendLambdaImpl(secondary as PopupLayout?, completion, 3)
                created.primary = value
                created
            }
            4 -> SuspendLambdaImpl(primary as GestureTarget?, secondary as GestureEvent?, completion, 4)
            5 -> {
                val created = SuspendLambdaImpl(secondary as CollectableFlow?, completion, 5)
                created.primary = value as Continuation?
                created
            }
            6 -> {
                val created = SuspendLambdaImpl(secondary as CollectableFlow?, completion, 6)
                created.primary = value
                created
            }
            7 -> SuspendLambdaImpl(primary as DismissibleState?, secondary as Runnable?, completion, 7)
            8 -> SuspendLambdaImpl(primary as TextFieldState?, secondary as BringIntoViewRequester?, completion, 8)
            9 -> SuspendLambdaImpl(primary as PointerInputScope?, secondary as TextFieldState?, completion, 9)
            10 -> SuspendLambdaImpl(primary as DictionaryLoader?, secondary as DictionarySession?, completion, 10)
            11 -> SuspendLambdaImpl(primary as DictionaryLoader?, secondary as StoreTask?, completion, 11)
            12 -> SuspendLambdaImpl(primary as FabElevationAnimatable?, secondary as FabElevation?, completion, 12)
            13 -> SuspendLambdaImpl(primary as FabElevationAnimatable?, secondary as Interaction?, completion, 13)
            14 -> SuspendLambdaImpl(primary as InteractionSource?, secondary as InteractionState?, completion, 14)
            15 -> SuspendLambdaImpl(primary as BlockHost?, secondary as SuspendBlock?, completion, 15)
            16 -> SuspendLambdaImpl(primary as SharedFlow?, secondary as CollectTarget?, completion, 16)
            17 -> SuspendLambdaImpl(primary as ScrollableStateHolder?, secondary as Function2<Any?, Any?, Any?>?, completion, 17)
            18 -> {
                val created = SuspendLambdaImpl(secondary as SuspendTask?, completion, 18)
                created.primary = value
                created
            }
            19 -> {
                val created = SuspendLambdaImpl(secondary as InteractionNode?, completion, 19)
                created.primary = value
                created
            }
            20 -> SuspendLambdaImpl(primary as ScrollRequest?, secondary as ScrollableNode?, completion, 20)
            21 -> SuspendLambdaImpl(primary as ScrollController?, secondary as SuspendBlock?, completion, 21)
            22 -> SuspendLambdaImpl(primary as AnimationHolder?, secondary as AnimationSpec?, completion, 22)
            23 -> {
                val created = SuspendLambdaImpl(secondary as FlowCollector?, completion, 23)
                created.primary = value
                created
            }
            24 -> SuspendLambdaImpl(primary as Context?, secondary as Uri?, completion, 24)
            else -> SuspendLambdaImpl(primary as Recomposer?, secondary as View?, completion, 25)
        }
    }

    /**
     * The invoke method calls this first with Unit, and it runs again with the awaited call's
     * outcome when a suspended call resumes. On the first step, a failure passed in is rethrown
     * before any setup. Most bodies return Unit. Body 18 returns its task's result, and any body
     * returns COROUTINE_SUSPENDED while it waits.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (switchId.toInt()) {
            0 -> {
                if (invoked) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val source = primary as MutableInteractionSource
                    val interaction = secondary as StartInteraction
                    invoked = true
                    // Emits the start interaction into the source. If the emit finishes without
                    // suspending, the body returns Unit at once; otherwise the resumed step
                    // returns Unit.
                    if (source.emit(interaction, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            1 -> {
                if (invoked) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val source = primary as MutableInteractionSource
                    val interaction = secondary as StopInteraction
                    invoked = true
                    // Same flow as body 0, but it emits the stop interaction instead.
                    if (source.emit(interaction, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            2 -> {
                if (invoked) {
                    // On resumption the cast only checks that the stored scope still has the
                    // expected type, and then any failure is rethrown.
                    primary as ListenerScope
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = primary as ListenerScope
                    val owner = secondary as ListenerOwner
                    primary = scope
                    invoked = true
                    // Creates a cancellable continuation over the intercepted form of this
                    // instance, so the body can wait until the listener side or a cancellation
                    // resumes it.
                    val continuation = CancellableContinuationImpl(1, ContinuationSupport.intercepted(this))
                    continuation.initCancellability()
                    val slot = owner.listenerSlot
                    val signal = slot.signal
                    // The slot's signal is prepared before the SlotListener that shares it is
                    // stored as the slot's current listener.
                    signal.prepare()
                    val listener = SlotListener(slot, signal)
                    slot.current.set(listener)
                    // Registers a CancelHandler holding the scope and the owner, which runs if
                    // this wait is cancelled.
                    continuation.invokeOnCancellation(CancelHandler(scope, owner, 0))
                    // When getResult yields the marker, the body waits. Any other result falls
                    // through to the nothingReturned call.
                    if (continuation.getResult() === suspended) {
                        return suspended
                    }
                }
                // Waiting here never ends normally.
                Assertions.nothingReturned()
                return null
            }
            3 -> {
                val scope: CoroutineScope
                if (invoked) {
                    scope = primary as CoroutineScope
                    CoroutineSupport.throwOnFailure(result)
                    // Resuming here means a frame has just passed. This block does the same
                    // position check as the end of the loop, then enters the loop for the next
                    // frame.
                    val popup = secondary as PopupLayout
                    val location = popup.locationOnScreen
                    if (popup.isAttachedToWindow()) {
                        // The location array is reused, so the old coordinates are read before
                        // getLocationOnScreen overwrites it. For example, a position of [100, 200]
                        // that becomes [100, 260] triggers updatePosition, while an unchanged
                        // [100, 200] does not.
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.composeView.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.updatePosition()
                        }
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    scope = primary as CoroutineScope
                }
                // Re-check the popup's screen position on every frame while active.
                while (true) {
                    // The loop ends with Unit only once the scope is no longer active, checked
                    // before waiting for each frame.
                    if (!CoroutineSupport.isActive(scope)) {
                        return unit
                    }
                    val callback = FrameCallback(11)
                    // The scope is stored in primary again before each frame wait, because the
                    // resumed step reads it from there.
                    primary = scope
                    invoked = true
                    val context = this.context
                    // If the context has an ANIMATION_POLICY entry, NotSupported.raise is called
                    // before any frame is awaited.
                    if (context.get(ContextKeys.ANIMATION_POLICY) != null) {
                        NotSupported.raise()
                        break
                    }
                    // Waits for the next frame from the context's monotonic frame clock. The
                    // position check below runs only when the wait did not suspend; otherwise the
                    // resumed branch above does it.
                    if (SharedUtils.monotonicFrameClock(context).withFrameNanos(callback, this) === suspended) {
                        return suspended
                    }
                    val popup = secondary as PopupLayout
                    val location = popup.locationOnScreen
                    if (popup.isAttachedToWindow()) {
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.composeView.getLocationOnScreen(location)
                        if (oldX == location[0] && oldY == location[1]) {
                            continue
                        }
                        popup.updatePosition()
                    }
                }
                return null
            }
            4 -> {
                if (invoked) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val target = primary as GestureTarget
                    val event = secondary as GestureEvent
                    invoked = true
                    if (GestureHandling.handle(target, event, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            5 -> {
                // Reads the producer scope into a local before the field is cleared to null.
                val scope = primary as ProducerScope?
                if (invoked) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val flow = secondary as CollectableFlow
                    primary = null
                    invoked = true
                    // Collects the flow through a SendingCollector built around the producer
                    // scope, and returns Unit once collection ends.
                    if (flow.collect(SendingCollector(scope), this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            6 -> {
                val collector = primary as FlowCollector?
                if (invoked) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val flow = secondary as CollectableFlow
                    primary = null
                    invoked = true
                    // Collects the captured flow directly into the collector passed to invoke.
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            7 -> {
                val state = primary as DismissibleState
                if (invoked) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val offset = state.offset
                    invoked = true
                    // Animates by the negative of the current value, so the offset ends at 0; for
                    // example, a value of 48 gives animateBy(-48).
                    if (offset.animateBy(0.0f - offset.value, this) === suspended) {
                        return suspended
                    }
                }
                // Runs after the animation on both the direct path and the resumed path. The
                // visibility flag is cleared before the Runnable runs, and neither happens if the
                // animation throws.
                state.visibility.state.setValue(false)
                (secondary as Runnable).run()
                return unit
            }
            8 -> {
                if (invoked) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val textState = primary as TextFieldState
                    val offsetMapping = textState.offsetMapping
                    val selection = textState.currentValue().selection
                    // Takes the high 32 bits of the packed selection value and maps that offset
                    // from the original text into the transformed text.
                    val offset = offsetMapping.originalToTransformed((selection shr 32).toInt())
                    val holder = textState.layoutState?.layoutResult()
                    // A layout result must exist; if layoutState or its result is null, the !!
                    // throws NullPointerException.
                    val layoutResult = holder!!.value
                    // The offset is clamped into 0..text length before the cursor rectangle is
                    // asked for. For example, an offset of 15 in a 10-character text uses 10.
                    val cursorRect = layoutResult.getCursorRect(
                        SharedUtils.coerceIn(offset, 0, layoutResult.layoutInput.text.text.length)
                    )
                    val requester = secondary as BringIntoViewRequester
                    invoked = true
                    // Asks the requester to bring the cursor rectangle into view.
                    if (requester.bringIntoView(cursorRect, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            9 -> {
                if (invoked) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val pointerScope = primary as PointerInputScope
                    val textState = secondary as TextFieldState
                    val tapCallback = TapCallback(textState, 1)
                    invoked = true
                    // Starts tap detection in the pointer scope, with a TapCallback built over the
                    // text field state.
                    if (TapGestures.detectTapGestures(pointerScope, null, tapCallback, this, 7) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            10 -> {
                val history = secondary as DictionarySession
                val store = primary as DictionaryLoader
                val errorHandler = store.errorHandler
                if (!invoked) {
                    // This check runs outside the try block, so a failure passed in on the first
                    // step propagates instead of reaching the error handling below.
                    CoroutineSupport.throwOnFailure(result)
                }
                val loaded = try {
                    if (invoked) {
                        // On resumption, a failed read is rethrown inside the try block, so an
                        // IOException or GeneralSecurityException from a suspended read is handled
                        // the same way as one thrown directly.
                        CoroutineSupport.throwOnFailure(result)
                        result
                    } else {
                        val readTask = HistoryReadTask(store, 1)
                        invoked = true
                        val readResult = store.runWithFile(readTask, this)
                        if (readResult === suspended) {
                            return suspended
                        }
                        readResult
                    }
                } catch (e: IOException) {
                    // A read failure is reported to the store's error handler. The load job is
                    // then cancelled and cleared, the cache is dropped and a pending save is
                    // discarded, and the body returns without loading anything.
                    errorHandler.invoke("The word history cannot be read for now", e)
                    store.job?.cancel(null)
                    store.job = null
                    store.session = null
                    store.needsReload = false
                    return unit
                } catch (e: GeneralSecurityException) {
                    errorHandler.invoke("The word history cannot be read for now", e)
                    store.job?.cancel(null)
                    store.job = null
                    store.session = null
                    store.needsReload = false
                    return unit
                }
                // A null read result leaves the history unchanged, although a pending save below
                // still runs.
                val list = loaded as List<*>?
                if (list != null) {
                    history.load(list)
                }
                // A save requested while loading runs once the history is in memory.
                if (store.needsReload) {
                    store.needsReload = false
                    // The history is turned into bytes before the launch, so the save writes its
                    // contents as they are at this moment.
                    val bytes = history.toBytes()
                    val saveTask = BytesAction(bytes, 18)
                    val scope = store.scope
                    val dispatcher = BackgroundDispatcher.INSTANCE
                    // Builds body 11 directly from the store and the byte task, and starts it in
                    // the store's scope on the background dispatcher.
                    val saveLambda = SuspendLambdaImpl(store, saveTask, null, 11)
                    Launchers.launch(scope, dispatcher, CoroutineStart.DEFAULT, saveLambda)
                }
                return unit
            }
            11 -> {
                val store = primary as DictionaryLoader
                val errorHandler = store.errorHandler
                if (!invoked) {
                    CoroutineSupport.throwOnFailure(result)
                }
                // Save failures of these two types are reported to the error handler and not
                // rethrown. The body returns Unit both on success and on failure.
                try {
                    if (invoked) {
                        CoroutineSupport.throwOnFailure(result)
                        return unit
                    }
                    val task = secondary as StoreTask
                    invoked = true
                    if (store.runWithFile(task, this) === suspended) {
                        return suspended
                    }
                    return unit
                } catch (e: IOException) {
                    errorHandler.invoke("Failed to save the word history", e)
                    return unit
                } catch (e: GeneralSecurityException) {
                    errorHandler.invoke("Failed to save the word history", e)
                    return unit
                }
            }
            12 -> {
                if (invoked) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val animatable = primary as FabElevationAnimatable
                    val elevation = secondary as FabElevation
                    val defaultElevation = elevation.defaultElevation
                    val pressedElevation = elevation.pressedElevation
                    val hoveredElevation = elevation.hoveredElevation
                    val focusedElevation = elevation.focusedElevation
                    invoked = true
                    // The four elevations are copied into the animatable before snapElevation
                    // runs, so the snap uses the new values.
                    animatable.defaultElevation = defaultElevation
                    animatable.pressedElevation = pressedElevation
                    animatable.hoveredElevation = hoveredElevation
                    animatable.focusedElevation = focusedElevation
                    if (animatable.snapElevation(this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            13 -> {
                if (invoked) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val animatable = primary as FabElevationAnimatable
                    val interaction = secondary as Interaction
                    invoked = true
                    // Animates the elevation for the given interaction and returns Unit once it
                    // finishes.
                    if (animatable.animateElevation(interaction, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            14 -> {
                if (invoked) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val list = ArrayList<Any?>()
                    val interactions = (primary as InteractionSource).getInteractions()
                    // Collects the source's interactions through a CollectorLambda built from a
                    // new empty list and the captured interaction state.
                    val collector = CollectorLambda(list, secondary as InteractionState, 2, false)
                    invoked = true
                    if (interactions.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            15 -> {
                if (invoked) {
                    CoroutineSupport.throwOnFailure(result)
                    Assertions.nothingReturned()
                    return null
                }
                CoroutineSupport.throwOnFailure(result)
                val host = primary as BlockHost
                val block = secondary as SuspendBlock
                invoked = true
                // The result of BlockRunner.run is ignored, and the first step always returns
                // COROUTINE_SUSPENDED. Resuming either rethrows a failure or reaches
                // nothingReturned.
                BlockRunner.run(host, block, this)
                return suspended
            }
            16 -> {
                if (invoked) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val flow: Flow = primary as SharedFlow
                    // Items from the shared flow are collected through a ForwardingCollector built
                    // around the captured target.
                    val collector = ForwardingCollector(secondary as CollectTarget, 1)
                    invoked = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // Collecting here never ends normally.
                Assertions.nothingReturned()
                return null
            }
            17 -> {
                if (invoked) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scrollingLogic = (primary as ScrollableStateHolder).scrollingLogic
                    val block = secondary as Function2<Any?, Any?, Any?>
                    invoked = true
                    // Runs the captured block through the holder's scrolling logic at UserInput
                    // priority.
                    if (scrollingLogic.scroll(MutatePriority.UserInput, block, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            18 -> {
                val job: LaunchedJob
                if (invoked) {
                    job = primary as LaunchedJob
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // Launches the job in the receiver scope before the task starts. The primary
                    // field then holds this job instead of the scope, so the resumed step can
                    // reach it.
                    job = Launchers.launchJob(primary as CoroutineScope, null, LaunchedBlock(2, null), 3)
                }
                // The launched job lives only as long as the task runs.
                val value = try {
                    if (invoked) {
                        CoroutineSupport.throwOnFailure(result)
                        result
                    } else {
                        val task = secondary as SuspendTask
                        primary = job
                        invoked = true
                        val taskResult = task.execute(this)
                        if (taskResult === suspended) {
                            return suspended
                        }
                        taskResult
                    }
                } catch (e: Throwable) {
                    job.cancel(null)
                    throw e
                }
                job.cancel(null)
                return value
            }
            19 -> {
                val node = secondary as InteractionNode
                if (invoked) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = primary as CoroutineScope
                    val interactions = node.interactionSource.getInteractions()
                    // Collects the node's interactions through a CollectorLambda built from the
                    // node and the receiver scope.
                    val collector = CollectorLambda(node, scope, 6, false)
                    invoked = true
                    if (interactions.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            20 -> {
                if (invoked) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val request = primary as ScrollRequest
                    // A reversed request flips the direction. For example, an amount of (0, 300)
                    // with reverse set gives a velocity of (0, -300) for the fling.
                    val sign = if (request.reverse) -1.0f else 1.0f
                    val scrollingLogic = (secondary as ScrollableNode).scrollingLogic
                    val velocity = OffsetMath.times(sign, request.amount)
                    invoked = true
                    if (scrollingLogic.fling(velocity, false, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            21 -> {
                val controller = primary as ScrollController
                if (invoked) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // The scrolling flag is true while the mutation block runs inside a nested
                    // coroutineScope at UserInput priority.
                    controller.scrolling.setValue(true)
                    val mutator = controller.mutator
                    val mutationScope = controller.mutationScope
                    val block = secondary as SuspendBlock
                    invoked = true
                    if (CoroutineSupport.coroutineScope(
                            MutateBlock(MutatePriority.UserInput, mutator, block, mutationScope, null), this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                // Reached after the block completes on either the direct path or the resumed path,
                // so the flag is cleared only after the mutation ends without throwing.
                controller.scrolling.setValue(false)
                return unit
            }
            22 -> {
                if (invoked) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val animatable = (primary as AnimationHolder).animatable as Animatable
                    val target = 0.0f
                    val spec = secondary as AnimationSpec
                    invoked = true
                    // Animates the holder's animatable to 0 using the captured animation spec.
                    if (Animatable.animateTo(animatable, target, spec, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            23 -> {
                // The value is held in a local because the field is cleared before the emit.
                val value = primary
                if (invoked) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val collector = secondary as FlowCollector
                    primary = null
                    invoked = true
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            24 -> {
                if (invoked) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val context = primary as Context
                    val uri = secondary as Uri
                    invoked = true
                    // Loads the given Uri with the context, and returns Unit once UriLoader.load
                    // finishes.
                    if (UriLoader.load(context, uri, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val recomposer = primary as Recomposer
                val view = secondary as View
                if (!invoked) {
                    // This check sits outside the try block, so a failure passed in on the first
                    // step does not reach the tag clearing below.
                    CoroutineSupport.throwOnFailure(result)
                }
                // The view's composition context is cleared when this block ends, normally or not.
                try {
                    if (invoked) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        invoked = true
                        // Runs a RecomposerBlock in the recomposer's effect context, and the body
                        // waits there until it ends.
                        val contextResult = ContinuationSupport.withContext(
                            recomposer.effectContext, RecomposerBlock(2, null, 0), this
                        )
                        if (contextResult === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // The tag is cleared only if the view's composition context is still this
                    // recomposer, so a different context installed meanwhile is left in place.
                    if (CompositionContexts.find(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw e
                }
                if (CompositionContexts.find(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return unit
            }
        }
    }
}
