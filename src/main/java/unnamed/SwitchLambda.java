/*
 * Runs one of seventeen behaviours, chosen by the kind byte, on two objects captured at
 * construction and the single argument passed to invoke. Each branch casts first, second and input
 * to the types that kind expects, so a kind must be paired with matching objects or invoke fails
 * with a ClassCastException. Most branches act for their side effects and return
 * Unit.INSTANCE. Kinds 4, 9, 10 and 15 instead return a Resolver or Completed object. Kind 3
 * builds a nested SwitchLambda of kind 1 and hands it to the draw scope.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Every field is final and set only by the constructors, so one instance keeps the same behaviour
 * and captured objects across repeated invoke calls.
 */
public final class SwitchLambda implements EventSink {
    /**
     * Values 0 to 15 select a case; any other byte, including negative ones, runs the default
     * branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * Takes first, second, then kind, unlike the four-argument constructor, which takes an extra
     * leading value.
     */
    public SwitchLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                PaintTarget target = (PaintTarget) first;
                PaintConfig args = (PaintConfig) second;
                Painter.drawFrame((Painter) input, target, args.duration);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultUtils accept = (ResultUtils) first;
                Provider pack = (Provider) second;
                // The Settings value is read through the provider's ref on every call, so the
                // latest stored value is bound rather than one captured earlier.
                Binder.bind((Scope) input, accept, ((Settings) pack.ref.get()).value);
                return Unit.INSTANCE;
            }
            case 2: {
                ScaleHolder holder = (ScaleHolder) first;
                MutableState scaledSize = (MutableState) second;
                Size it = (Size) input;
                // The scale is read from state on each invocation, so a new scale takes effect on
                // the next size passed in.
                float scale = ((Number) holder.scaleState.getValue()).floatValue();
                // width and height are stored as float bits in the high and low halves of one long
                float width = Float.intBitsToFloat((int) (it.packedValue >> 32)) * scale;
                // With a packed size of 100 by 50 and a scale of 2, this yields a width of 200 and
                // a height of 100.
                float height = Float.intBitsToFloat((int) (it.packedValue & 0xffffffffL)) * scale;
                // State is written only when a dimension differs. Because NaN never equals itself,
                // a NaN dimension rewrites the state on every call.
                if (Float.intBitsToFloat((int) (((Size) scaledSize.getValue()).packedValue >> 32)) != width
                        || Float.intBitsToFloat((int) (((Size) scaledSize.getValue()).packedValue & 0xffffffffL)) != height) {
                    // The height bits are masked to 32 bits so that sign extension of a negative
                    // int cannot overwrite the width in the high half.
                    long packed = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                    scaledSize.setValue(new Size(packed));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Shape shape = (Shape) first;
                Provider density = (Provider) second;
                DrawScope it = (DrawScope) input;
                ResultUtils outline = shape.createOutline(it.params.getSize(), it.params.getLayoutDirection(), it);
                // The outline becomes first and the same density provider becomes second, so the
                // content step runs the kind 1 binding with that outline.
                SwitchLambda content = new SwitchLambda(outline, density, (byte) 1);
                return it.drawWithContent(new DrawContentLambda(content, (byte) 11));
            }
            case 4: {
                MutableState seen = (MutableState) first;
                Updater source = (Updater) second;
                ContentScope items = (ContentScope) input;
                // The item scope is cast but not otherwise used; the returned Resolver with tag 3
                // carries the seen state and the updater.
                return new Resolver(seen, source, (byte) 3);
            }
            case 5: {
                FlowCollector readTimeout = (FlowCollector) first;
                BooleanProvider enabled = (BooleanProvider) second;
                Resource it = (Resource) input;
                // Collection always runs first, whatever the enabled flag says.
                readTimeout.collect();
                // A null provider counts as enabled, so the resource is closed.
                if (enabled == null ? true : ((Boolean) enabled.get()).booleanValue()) {
                    it.close();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Bounds holder = (Bounds) first;
                ModifierChain chain = ((ChainHolder) second).chain;
                Subscriber observer = (Subscriber) input;
                AbstractSourceHolder ah = (AbstractSourceHolder) holder.holder;
                Padding contentPadding = ah.getSource();
                // Left takes part whatever the flags. Each later side is merged onto the running
                // result, in the order left, top, right, bottom. A null side is skipped as a
                // receiver but is still passed to merge. For example, flags 5 give
                // left.merge(top), then that result merged with null, then merged with bottom.
                Merger left = contentPadding != null ? contentPadding.left : null;
                // flag bits 1, 2 and 4 select whether the top, right and bottom sides take part
                Merger top;
                Padding contentPadding2;
                if ((chain.flags() & 1) != 0 && (contentPadding2 = ah.getSource()) != null) {
                    top = contentPadding2.top;
                } else {
                    top = null;
                }
                if (left != null) {
                    top = left.merge(top);
                }
                Merger right;
                Padding contentPadding3;
                if ((chain.flags() & 2) != 0 && (contentPadding3 = ah.getSource()) != null) {
                    right = contentPadding3.right;
                } else {
                    right = null;
                }
                if (top != null) {
                    right = top.merge(right);
                }
                Merger bottom = null;
                if ((chain.flags() & 4) != 0) {
                    Padding contentPadding4 = ah.getSource();
                    if (contentPadding4 != null) {
                        bottom = contentPadding4.bottom;
                    }
                }
                Object merged = right != null ? right.merge(bottom) : bottom;
                State state = new State();
                // The new subscription replaces whatever the observer held before.
                observer.subscription = observer.ownerScope.subscribe(new Observer(state, holder, merged, (byte) 16));
                return Unit.INSTANCE;
            }
            case 7: {
                Selector selector = (Selector) first;
                Bounds locationEvent = (Bounds) second;
                Layer layer = (Layer) input;
                Key anchor = selector.key;
                ReadState state = selector.state;
                Entry ctx = (Entry) state.getValue();
                Region trim;
                // Clipping applies only when the current entry's text equals the selector key; a
                // null entry compares the key against null.
                if (anchor.equals(ctx != null ? ctx.layoutInput.text : null)) {
                    Entry ctx2 = (Entry) state.getValue();
                    if (ctx2 != null) {
                        Metrics view = ctx2.metrics;
                        Bounds range = Selector.resolve(locationEvent, ctx2);
                        if (range != null) {
                            int end = range.end;
                            int start = range.start;
                            trim = ctx2.regionFor(start, end);
                            Offset startOffset = ctx2.offsetAt(start);
                            // The range end is exclusive, so the last offset is taken at end - 1.
                            int last = end - 1;
                            Offset lastOffset = ctx2.offsetAt(last);
                            // When start and last give the same sizeAt value, the left edge is the
                            // smaller of their x offsets; otherwise it is 0. For example, x
                            // offsets of 30 and 12 on the same size give 12.
                            float left = view.sizeAt(start) == view.sizeAt(last) ? Math.min(lastOffset.left, startOffset.left) : 0.0f;
                            float top = startOffset.top;
                            // flipping both sign bits moves the region by (-left, -top)
                            trim.setPacked(((long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                        } else {
                            trim = null;
                        }
                    } else {
                        trim = null;
                    }
                } else {
                    trim = null;
                }
                // Shape and clip are set only together, and only when a region was found;
                // otherwise the layer is left unchanged.
                RegionShape shape = null;
                if (trim != null) {
                    shape = new RegionShape(trim);
                }
                if (shape != null) {
                    layer.setShape(shape);
                    layer.setClip(true);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ArrayList frame = (ArrayList) first;
                ArrayList extras = (ArrayList) second;
                Painter painter = (Painter) input;
                // Either list may be null and is then skipped. Frame pairs are drawn before extra
                // pairs, so extras are drawn after them.
                if (frame != null) {
                    int index = 0;
                    int size = frame.size();
                    while (index < size) {
                        CandidatePair obj = (CandidatePair) frame.get(index);
                        index++;
                        CandidatePair candidatePair = obj;
                        Painter.drawItem(painter, (PaintTarget) candidatePair.first, ((PackedPosition) candidatePair.second).value);
                    }
                }
                if (extras != null) {
                    int index = 0;
                    int size = extras.size();
                    while (index < size) {
                        CandidatePair extra = (CandidatePair) extras.get(index);
                        index++;
                        CandidatePair candidatePair = extra;
                        PaintTarget item = (PaintTarget) candidatePair.first;
                        FlowCollector pos = (FlowCollector) candidatePair.second;
                        // An extra with no position collector is drawn at packed position 0.
                        long position = pos == null ? 0L : ((PackedPosition) pos.collect()).value;
                        Painter.drawItem(painter, item, position);
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ScopeHolder scopeHolder = (ScopeHolder) first;
                Channel channel = (Channel) second;
                ContentScope lifecycle = (ContentScope) input;
                // The channel-collecting coroutine is launched with mode argument 1, and the
                // branch returns at once without waiting for it.
                CoroutineLauncher.launch(scopeHolder, null, new ListCollectCoroutine(channel, null), 1);
                return new Completed((byte) 3);
            }
            case 10: {
                Channel registry = (Channel) first;
                ScaleHolder composition = (ScaleHolder) second;
                ContentScope scope = (ContentScope) input;
                // The composition is added on every invoke, so repeated calls with the same pair
                // add it again if members allows duplicates.
                registry.members.add(composition);
                return new Resolver(registry, composition, (byte) 5);
            }
            case 11: {
                Store cachedBinder = (Store) first;
                CacheKey key = (CacheKey) second;
                CacheValue layers = (CacheValue) input;
                // The validity check and the map update run under one lock, so they form a single
                // step for every caller that synchronizes on the same lock.
                synchronized ((CacheLock) cachedBinder.lock) {
                    boolean valid = layers.isValid();
                    CacheMap cache = (CacheMap) cachedBinder.cache;
                    // A valid value is stored under the key, replacing any earlier one; an invalid
                    // value removes the key. The returned previous and removed values are not
                    // used.
                    if (valid) {
                        CacheValue previous = (CacheValue) cache.put(key, layers);
                    } else {
                        CacheValue removed = (CacheValue) cache.remove(key);
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Accumulator frameWatcher = (Accumulator) first;
                EventSink drag = (EventSink) second;
                long frameTime = ((Long) input).longValue();
                // The pending amount is read and reset before the drag sink runs. Anything added
                // to pending during that call is therefore kept for the next frame instead of
                // being cleared. The frame time itself is not used.
                float pending = frameWatcher.pending;
                frameWatcher.pending = 0.0f;
                drag.invoke(Float.valueOf(pending));
                return Unit.INSTANCE;
            }
            case 13: {
                List slices = (List) first;
                MutableState selection = (MutableState) second;
                ListScope items = (ListScope) input;
                // This throws a NullPointerException if the scope is null, before anything is
                // built.
                items.getClass();
                Sink sink = new Sink((byte) 2);
                int size = slices.size();
                Mapper mapper = new Mapper(sink, slices, (byte) 8);
                Builder bounds = new Builder(slices, (byte) 2);
                ItemRenderer renderer = new ItemRenderer(slices, selection);
                // The renderer draws each slice with the shared selection state; the mapper and
                // builder supply per-index data from the same slice list.
                ComposableLambda composableLambda = new ComposableLambda(802480018, true, renderer);
                items.render(size, mapper, bounds, composableLambda);
                return Unit.INSTANCE;
            }
            case 14: {
                ScopeHolder coroutineScope = (ScopeHolder) first;
                Context context = (Context) second;
                Uri uri = (Uri) input;
                // A null uri, as delivered when nothing is chosen, launches nothing.
                if (uri != null) {
                    CoroutineLauncher.launch(coroutineScope, null, new SuspendLambdaImpl(context, uri, null, (byte) 24), 3);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                AttachState attachState = (AttachState) first;
                View targetView = (View) second;
                ContentScope scope = (ContentScope) input;
                AttachListener boundListener = attachState.listener;
                // The listener is reset and registered only when the count is zero. Later calls
                // just raise the count, so the view gets a single listener however many scopes
                // attach.
                if (attachState.attachCount == 0) {
                    boundListener.detached = false;
                    boundListener.pending = false;
                    boundListener.token = null;
                    int runtimeFlags = Flags.VALUE;
                    InsetsHelper.attachInsets(targetView, boundListener);
                    // Insets are requested only for an attached view; a detached view gets them
                    // through the attach listener registered next.
                    if (targetView.isAttachedToWindow()) {
                        targetView.requestApplyInsets();
                    }
                    targetView.addOnAttachStateChangeListener(boundListener);
                    ViewHelper.attachListener(targetView, boundListener);
                }
                attachState.attachCount++;
                // The Resolver with tag 6 receives the same state and view, which pairs each
                // increment of the count with one returned object.
                return new Resolver(attachState, targetView, (byte) 6);
            }
            default: {
                LifecycleBridge bridge = (LifecycleBridge) first;
                ComposableLambda content = (ComposableLambda) second;
                ComposeView composeView = (ComposeView) input;
                // A disposed bridge ignores further content and lifecycle work.
                if (bridge.disposed) {
                    return Unit.INSTANCE;
                }
                LifecycleOwner owner = composeView.getLifecycleOwner();
                View host = composeView.view;
                Lifecycle lifecycle = owner.getLifecycle();
                // The content is stored before any thread check, so a deferred attach still sees
                // the newest content.
                bridge.content = content;
                // The first call registers the bridge as a lifecycle observer. Later calls post
                // the new content through the dispatcher, and only once the lifecycle has reached
                // at least CREATED.
                if (bridge.lifecycle == null) {
                    // observers must be added on the view's own thread
                    if (!Intrinsics.areEqual(Looper.myLooper(), host.getHandler().getLooper())) {
                        AttachRunnable attachRunnable = new AttachRunnable(bridge, lifecycle, (byte) 3);
                        // The observer is added later on the host thread, and this call returns at
                        // once.
                        host.post(attachRunnable);
                        return Unit.INSTANCE;
                    }
                    bridge.lifecycle = lifecycle;
                    lifecycle.addObserver(bridge);
                } else {
                    LifecycleState currentState = lifecycle.currentState;
                    LifecycleState minState = LifecycleState.CREATED;
                    if (currentState.compareTo(minState) >= 0) {
                        Dispatcher dispatcher = bridge.dispatcher;
                        ObserverTask observerTask = new ObserverTask(bridge, composeView, content, (byte) 11);
                        ComposableLambda composableLambda = new ComposableLambda(-1723985096, true, observerTask);
                        dispatcher.post(composableLambda);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    // the leading argument is ignored
    public SwitchLambda(Object ignored, Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
