/*
 * Composable content that emits one layout node per label item, tagged "candidate" and carrying a
 * remembered pointer-input handler. Each node holds a value Text on a background shape and a label
 * Text in the given color. It drives the Composer slot API directly, so each startReusableNode
 * must be matched by endNode with the updates in between. When the composer declines to execute,
 * the whole group is skipped.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TickLabelDrawer implements Function3 {
    public final List labels;
    public final long color;

    public TickLabelDrawer(List labels, long color) {
        this.labels = labels;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Scope scope = (Scope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Passes the low change bit, and whether the flags masked with 0x11 differ from 16, to
        // shouldExecute; when it declines, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            for (CandidateItem item : (List<CandidateItem>) labels) {
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                Modifier tagged = TagModifiers.tagged(emptyModifier, "candidate");
                // An EMPTY slot means first composition, so a ValueCell is created and stored;
                // later recompositions reuse the stored instance for pointerInput.
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerConstants.EMPTY) {
                    remembered = new ValueCell((byte) 22);
                    composer.updateRememberedValue(remembered);
                }
                Modifier rowModifier = ModifierUtil.pointerInput(tagged, true, (EventSink) remembered);
                HorizontalBias alignment = NodeDefaults.HorizontalCenter;
                RememberedPair measurePolicy = RememberedPairs.rememberPair(Defaults.defaultPair, alignment, composer, 48);
                long keyHash = composer.compoundKeyHash;
                // Folds the 64-bit key hash into an int by XORing its upper and lower halves.
                int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
                composer.startReusableNode();
                // While inserting, a new node is created; on recomposition the existing node at
                // this slot is reused.
                if (composer.inserting) {
                    composer.createNode(NodeFactories.Constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(NodeDefaults.setMeasurePolicy, composer, measurePolicy);
                Updater.set(NodeDefaults.setLocalMap, composer, localMap);
                Integer boxedKeyHash = compositeKeyHash;
                Updater.set(NodeDefaults.setCompositeKeyHash, composer, boxedKeyHash);
                Updater.start(composer);
                Updater.set(NodeDefaults.setModifier, composer, materialized);

                String valueText = String.valueOf(item.value);
                Modifier valueModifier = Intrinsics.offset(Backgrounds.background(Intrinsics.padding(emptyModifier, Dimens.valueStart, 0.0F, Dimens.valueEnd, 0.0F, 10), Color.background, Dimens.valueShape), Dimens.valueHorizontal, 0.0F, 2);
                long valueColor = Color.content;
                TextStyle valueStyle = TextDefaults.content;
                // The value text uses Color.content and a fixed style; only the label Text below
                // uses the color field.
                TextHelpers.Text(valueText, valueModifier, valueColor, KeyboardConstants.valueTextSize, null, valueStyle, 0L, null, 0L, 0, false, 0, 0, null, composer, 432, 0, 261992);

                String labelText = item.label;
                Modifier labelModifier = Intrinsics.padding(emptyModifier, 0.0F, 0.0F, Dimens.labelEnd, 0.0F, 11);
                TextStyle labelStyle = TextDefaults.label;
                long labelSize = KeyboardConstants.labelTextSize;
                TextHelpers.Text(labelText, labelModifier, color, labelSize, null, labelStyle, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 261992);
                // Closes the node opened by startReusableNode, so each item becomes its own
                // sibling node.
                composer.endNode(true);
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
