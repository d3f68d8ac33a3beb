/*
 * A two-argument callback whose kind picks one update for a layout node. Kind 0 attaches the
 * node's subcompositions state to the SubcomposeState and applies its reuse policy. Kind 1 stores
 * the composition parent. Any other kind installs a measure policy built from the state. It always
 * returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeUpdater implements Function2 {

    public final byte kind;
    public final SubcomposeState mouse;

    public NodeUpdater(SubcomposeState mouse, byte kind) {
        this.kind = kind;
        this.mouse = mouse;
    }

    /** Sets a value on the layout node that is open, as Updater.set does. */
    public static void update(Setter setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void flush(Composer composer) {
        Updater.end(composer);
    }

    public static void reconcile(Composer composer) {
        Updater.end(composer);
    }

    @Override
    public Object invoke(Object first, Object second) {
        SubcomposeState mouse = this.mouse;
        switch(kind) {
            case 0: {
                SlotReusePolicy createMouseWheel = mouse.slotReusePolicy;
                LayoutTreeNode node = (LayoutTreeNode)first;
                SubcomposeState holder = (SubcomposeState)second;

                SubcompositionsState k = node.subcompositionsState;
                // The subcompositions state is created the first time a node is seen and stored on
                // the node, so later calls reuse it.
                if(k == null) {
                    k = new SubcompositionsState(node, createMouseWheel);
                    node.subcompositionsState = k;
                }
                mouse.state = k;
                mouse.getState().validate();
                SubcompositionsState ui = mouse.getState();
                // a changed reuse policy must be applied to the existing slots
                if(ui.slotReusePolicy != createMouseWheel) {
                    ui.slotReusePolicy = createMouseWheel;
                    // Existing slots are updated to the new policy and the root node is asked to
                    // remeasure, so layout reflects the change.
                    ui.updateSlots(false);
                    LayoutTreeNode.requestRemeasure(ui.root, false, 7);
                }
                break;
            }

            case 1: {
                LayoutTreeNode node = (LayoutTreeNode)first;
                CompositionParent block = (CompositionParent)second;
                mouse.getState().compositionParent = block;
                break;
            }

            default: {
                LayoutTreeNode node = (LayoutTreeNode)first;
                Function2 block = (Function2)second;
                SubcompositionsState ui = mouse.getState();
                String text = ui.message;
                // The measure policy captures the current state, the given block, and the state's
                // message string.
                SubcomposeMeasurePolicy elem = new SubcomposeMeasurePolicy(ui, block, text);
                node.setMeasurePolicy(elem);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
