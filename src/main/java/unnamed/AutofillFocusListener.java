/*
 * Bridges focus changes to the Android autofill manager. When focus moves, the node that loses it
 * is reported as exited and the node that gains it is reported as entered, with its bounds read
 * from a shared cache. Only nodes whose semantics config is autofillable are reported. The
 * constructor needs the host view to have an autofill id and throws IllegalStateException without
 * one.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillFocusListener extends FocusObserverBase implements FocusChangeListener {
    public boolean ready;
    public final AutofillManagerProvider view;
    public final AutofillDispatcher autofillHelper;
    public final HostView container;
    public final BoundsCache cache;
    public final String tag;
    public final Rect bounds = new Rect();
    public final AutofillId autofillId;
    public final IdSet scratch;

    public AutofillFocusListener(AutofillManagerProvider view, AutofillDispatcher autofillDispatcher, HostView hostView, BoundsCache boundsCache, String str) {
        this.view = view;
        this.autofillHelper = autofillDispatcher;
        this.container = hostView;
        this.cache = boundsCache;
        this.tag = str;
        ViewCompatHelper.prepareView(hostView);
        AutofillIdHolder autofillInfo = AppUtils.autofillIdOf(hostView);
        AutofillId after = autofillInfo != null ? (AutofillId) autofillInfo.value : null;
        // Either a missing holder or a null value ends up here, so construction fails.
        if (after == null) {
            throw ListStore.illegalState("Required value was null.");
        }
        this.autofillId = after;
        this.scratch = new IdSet();
    }

    @Override
    public final void onFocusChanged(FocusTarget previous, FocusTarget next) {
        HostView container = this.container;
        AutofillManagerProvider view = this.view;
        // A null previous target means nothing had focus, so no exit event is sent.
        if (previous != null) {
            NodeInfo nodeInfo = RangeUtilsKt.nodeInfoOf(previous);
            if (nodeInfo != null) {
                SemanticsConfig config = nodeInfo.getConfig();
                if (config != null && AutofillUtils.isAutofillable(config)) {
                    int id = nodeInfo.id;
                    // The semantics node id is used as the virtual child id in the autofill event.
                    view.getManager().notifyViewExited(container, id);
                }
            }
        }
        if (next != null) {
            NodeInfo nodeInfo = RangeUtilsKt.nodeInfoOf(next);
            if (nodeInfo != null) {
                SemanticsConfig config = nodeInfo.getConfig();
                if (config != null && AutofillUtils.isAutofillable(config)) {
                    int id = nodeInfo.id;
                    BoundsCache cache = this.cache;
                    NodeInfo cached = (NodeInfo) cache.nodes.get(id);
                    // The enter event is sent only when the node is cached and its status is not
                    // -4; otherwise only the exit event, if any, has gone out.
                    if (cached != null && cached.status != -4) {
                        ArrayHolder rects = cache.rects;
                        int index = cache.indexOf(cached);
                        // Each rectangle is stored as two packed longs: (left, top) and (right, bottom).
                        long[] values = (long[]) rects.array;
                        long topLeft = values[index];
                        long bottomRight = values[index + 1];
                        // The upper 32 bits give left and right, and the lower 32 bits give top
                        // and bottom. For example, topLeft = (10L << 32) | 20 gives left 10 and
                        // top 20.
                        Rect rect = new Rect((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32), (int) bottomRight);
                        view.getManager().notifyViewEntered(container, id, rect);
                    }
                }
            }
        }
    }
}
