/*
 * Stand-in for Jetpack Compose runtime's Composer, which no registry here serves. It keeps a tree
 * of groups, each with its remembered slots, child groups, node and restart scope. Groups that a
 * pass does not reach again are dropped at their parent's end. A restart scope that read a state
 * is invalidated when the state is written, and recompose() runs the scope's block again at its
 * place in the tree. Each group keeps the composition locals in effect inside it, so a scope that
 * runs again reads what its providers gave. A remembered RememberObserver hears when it enters and
 * leaves the composition, once the pass that made the change is over. The one-letter members are the same calls under the names that the
 * obfuscated files use.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class Composer {
    /** The composer whose pass is running, for states to record their readers. */
    static Composer current;

    public boolean inserting;
    public boolean inProgress;
    public long compoundKeyHash;
    private CompositionLocalMap locals = CompositionLocalMap.EMPTY;
    public final long compositionId = System.identityHashCode(this);

    final Group root = new Group(0, null);
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<RecomposeScope> scopes = new ArrayDeque<>();
    final LinkedHashSet<RecomposeScope> invalid = new LinkedHashSet<>();
    private final List<Runnable> pendingObservers = new ArrayList<>();

    /** One group of the tree. */
    static final class Group {
        final int key;
        final Group parent;
        final List<Object> slots = new ArrayList<>();
        final List<Group> children = new ArrayList<>();
        Object node;
        RecomposeScope scope;
        long hash;
        CompositionLocalMap locals = CompositionLocalMap.EMPTY;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }

        boolean attached(Group root) {
            Group g = this;
            while (g.parent != null && g.parent.children.contains(g)) {
                g = g.parent;
            }
            return g == root;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        int child;
        int slot;

        Frame(Group group, boolean inserting, int child) {
            this.group = group;
            this.inserting = inserting;
            this.child = child;
        }
    }

    /** Set by a hosting activity: states written on its thread then recompose there. */
    public android.os.Handler host;
    private boolean scheduled;

    void schedule() {
        if (host != null && !scheduled) {
            scheduled = true;
            host.post(() -> {
                scheduled = false;
                recompose();
            });
        }
    }

    /** Runs content as the whole composition, then recomposes what it invalidated. */
    public final void setContent(Function2 content) {
        root.children.clear();
        root.slots.clear();
        run(root, 0, true, content);
        recompose();
    }

    /** Runs the block of each invalidated scope again, outer scopes first. */
    public final void recompose() {
        while (!invalid.isEmpty()) {
            RecomposeScope scope = null;
            for (RecomposeScope each : invalid) {
                if (scope == null || depth(each.group) < depth(scope.group)) {
                    scope = each;
                }
            }
            invalid.remove(scope);
            Group group = scope.group;
            if (scope.block == null || !group.attached(root)) {
                continue;
            }
            scope.invalidated = true;
            run(group.parent, group.parent.children.indexOf(group), false, scope.block);
        }
        List<Runnable> observers = new ArrayList<>(pendingObservers);
        pendingObservers.clear();
        for (Runnable observer : observers) {
            observer.run();
        }
        if (!invalid.isEmpty()) {
            recompose();
        }
    }

    /** A remembered observer in its slot, which hears when the slot leaves; values that changed() keeps are not held so. */
    private static final class Remembered {
        final RememberObserver observer;

        Remembered(RememberObserver observer) {
            this.observer = observer;
        }
    }

    private void forget(Object slot) {
        if (slot instanceof Remembered) {
            pendingObservers.add(((Remembered) slot).observer::onForgotten);
        }
    }

    private void forgetGroup(Group group) {
        for (Object slot : group.slots) {
            forget(slot);
        }
        for (Group child : group.children) {
            forgetGroup(child);
        }
    }

    private static int depth(Group group) {
        int depth = 0;
        for (Group g = group; g.parent != null; g = g.parent) {
            depth++;
        }
        return depth;
    }

    private void run(Group parent, int child, boolean insert, Function2 block) {
        Composer outer = current;
        current = this;
        inProgress = true;
        Frame frame = new Frame(parent, insert, child);
        frames.push(frame);
        inserting = insert;
        compoundKeyHash = parent.hash;
        CompositionLocalMap outerLocals = locals;
        locals = parent.locals;
        try {
            block.invoke(this, 1);
        } finally {
            frames.remove(frame);
            locals = outerLocals;
            inserting = frames.isEmpty() ? false : frames.peek().inserting;
            inProgress = !frames.isEmpty();
            current = outer;
        }
    }

    // Groups

    public final void startGroup(int key) {
        Frame frame = frames.peek();
        List<Group> children = frame.group.children;
        Group group = frame.child < children.size() ? children.get(frame.child) : null;
        boolean insert = frame.inserting;
        if (group == null || group.key != key) {
            if (group != null) {
                forgetGroup(children.remove(frame.child));
            }
            group = new Group(key, frame.group);
            children.add(frame.child, group);
            insert = true;
        }
        frame.child++;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        group.hash = compoundKeyHash;
        group.locals = locals;
        frames.push(new Frame(group, insert, 0));
        inserting = insert;
    }

    public final void endGroup(boolean isNode) {
        Frame frame = frames.pop();
        Group group = frame.group;
        while (group.children.size() > frame.child) {
            forgetGroup(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > frame.slot) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
        compoundKeyHash = Long.rotateRight(compoundKeyHash ^ group.key, 3);
        inserting = frames.peek().inserting;
        locals = frames.peek().group.locals;
    }

    public final void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public final void startReplaceGroup(int key) {
        startGroup(key);
    }

    public final void endReplaceableGroup(boolean isNode) {
        endGroup(isNode);
    }

    public final void end(boolean isNode) {
        endGroup(isNode);
    }

    public final void skipToGroupEnd() {
        Frame frame = frames.peek();
        frame.child = frame.group.children.size();
        frame.slot = frame.group.slots.size();
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    public final void startDefaults() {
        startGroup(-127);
    }

    public final void endDefaults() {
        endGroup(false);
    }

    public final boolean defaultsInvalid() {
        return false;
    }

    // Restart groups

    public final Composer startRestartGroup(int key) {
        startGroup(key);
        Group group = frames.peek().group;
        if (group.scope == null) {
            group.scope = new RecomposeScope(this, group);
        }
        RecomposeScope scope = group.scope;
        scope.running = scope.invalidated;
        scope.invalidated = false;
        invalid.remove(scope);
        scopes.push(scope);
        return this;
    }

    public final RecomposeScope endRestartGroup() {
        RecomposeScope scope = scopes.pop();
        endGroup(false);
        return scope;
    }

    RecomposeScope currentScope() {
        return scopes.peek();
    }

    public final boolean getSkipping() {
        RecomposeScope scope = scopes.peek();
        return !inserting && (scope == null || !scope.running);
    }

    /** Whether a restartable body runs: forced by bit 0 of the flags, or parameters changed. */
    public final boolean shouldExecute(int forced, boolean parametersChanged) {
        return (forced & 1) != 0 || parametersChanged || !getSkipping();
    }

    // Slots

    public final Object rememberedValue() {
        Frame frame = frames.peek();
        List<Object> slots = frame.group.slots;
        if (frame.slot < slots.size()) {
            Object value = slots.get(frame.slot++);
            return value instanceof Remembered ? ((Remembered) value).observer : value;
        }
        slots.add(ComposerConstants.EMPTY);
        frame.slot++;
        return ComposerConstants.EMPTY;
    }

    public final void updateRememberedValue(Object value) {
        Frame frame = frames.peek();
        Object previous = frame.group.slots.get(frame.slot - 1);
        if ((previous instanceof Remembered ? ((Remembered) previous).observer : previous) != value) {
            forget(previous);
            if (value instanceof RememberObserver) {
                frame.group.slots.set(frame.slot - 1, new Remembered((RememberObserver) value));
                pendingObservers.add(((RememberObserver) value)::onRemembered);
            } else {
                frame.group.slots.set(frame.slot - 1, value);
            }
        }
    }

    /** Keeps a value that changed() compares, without telling it that it is remembered. */
    private void updateValue(Object value) {
        Frame frame = frames.peek();
        frame.group.slots.set(frame.slot - 1, value);
    }

    public final boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == ComposerConstants.EMPTY || !Objects.equals(previous, value)) {
            updateValue(value);
            return true;
        }
        return false;
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public final boolean changedLong(long value) {
        return changed((Object) value);
    }

    public final boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous != value) {
            updateValue(value);
            return true;
        }
        return false;
    }

    // Composition locals

    /** Opens a group inside which local reads value, until endProvider. */
    public final void startProvider(Object local, Object value) {
        startGroup(201);
        locals = locals.plus(local, value);
        frames.peek().group.locals = locals;
    }

    public final void endProvider() {
        endGroup(false);
    }

    public final Object consume(Object local) {
        return locals.contains(local) ? locals.get(local) : ((StaticLocal) local).defaultValue();
    }

    public final CompositionLocalMap currentCompositionLocalMap() {
        return locals;
    }

    // Nodes

    public final void startNode() {
        startGroup(125);
    }

    public final void startReusableNode() {
        startGroup(125);
    }

    public final void createNode(Function0 factory) {
        frames.peek().group.node = factory.invoke();
    }

    public final void useNode() {
    }

    /** The node of the node group that is open. */
    public final Object currentNode() {
        return frames.peek().group.node;
    }

    /**
     * Opens a recorded node of the given kind at this place, in a group keyed by the kind, made
     * when inserting and kept after; endUiNode closes it.
     */
    public final UiNode startUiNode(String kind) {
        startGroup(kind.hashCode());
        startNode();
        if (inserting) {
            createNode(() -> new UiNode(kind));
        }
        return (UiNode) currentNode();
    }

    public final void endUiNode() {
        endNode(true);
        endGroup(false);
    }

    public final UiNode emit(String kind) {
        UiNode node = startUiNode(kind);
        endUiNode();
        return node;
    }

    /** The recorded nodes of the composition, each with the nodes composed inside it. */
    public final List<UiNode> tree() {
        List<UiNode> nodes = new ArrayList<>();
        collect(root, nodes);
        return nodes;
    }

    private static void collect(Group group, List<UiNode> out) {
        for (Group child : group.children) {
            if (child.node instanceof UiNode) {
                UiNode node = (UiNode) child.node;
                node.children.clear();
                collect(child, node.children);
                out.add(node);
            } else {
                collect(child, out);
            }
        }
    }

    public final void endNode(boolean isNode) {
        endGroup(true);
    }

    public final List collectDiagnostics() {
        return new ArrayList();
    }

    // The same calls under the obfuscated files' names.

    public final Composer W(int key) {
        return startRestartGroup(key);
    }

    public final RecomposeScope r() {
        return endRestartGroup();
    }

    public final void V(int key) {
        startReplaceGroup(key);
    }

    public final void p(boolean isNode) {
        end(isNode);
    }

    public final boolean N(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public final void Q() {
        skipToGroupEnd();
    }

    public final Object K() {
        return rememberedValue();
    }

    public final void f0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final void Y() {
        startReusableNode();
    }

    public final void i0() {
        useNode();
    }

    public final void k(Function0 factory) {
        createNode(factory);
    }

    public final Object j(Object local) {
        return consume(local);
    }

    public final CompositionLocalMap l() {
        return currentCompositionLocalMap();
    }

    public final Composer beginRestartGroup(int key) {
        return startRestartGroup(key);
    }

    public final void beginGroup(int key) {
        startGroup(key);
    }

    public final Object readLocal(Object local) {
        return consume(local);
    }

    public final boolean changedInt(int value) {
        return changed((Object) value);
    }

    public final CompositionLocalMap currentLocals() {
        return currentCompositionLocalMap();
    }

    public final boolean changedFlag(boolean value) {
        return changed(value);
    }
}
