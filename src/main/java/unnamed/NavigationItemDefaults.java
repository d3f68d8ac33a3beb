/*
 * Holds the dimensions and composable functions for a navigation bar item. itemContainer draws the
 * surrounding container, navigationItem builds one selectable item with an animated indicator, and
 * navigationItemLayout places the ripple, indicator, icon and label slots under a custom measure
 * policy. Each composable builds a dirty bit mask from its changed flags, skips its body when
 * shouldExecute says so, and stores a restart block so the composer can rerun it with the same
 * arguments. navigationItem remembers its interaction tracker, measured width and derived lambdas
 * across compositions, and passes two animation readers to navigationItemLayout.
 */
package unnamed;

public abstract class NavigationItemDefaults {
    /**
     * Local key whose wrapper is read in itemContainer and used to wrap the container content.
     */
    public static final LocalKey indicatorTheme;
    public static final float indicatorHorizontalPadding;
    public static final float indicatorVerticalPadding;
    public static final float iconSpacing;
    public static final float labelSpacing;
    public static final float labelTopPadding;
    public static final float minHeight;
    public static final float containerHeight = DesignTokens.ITEM_CONTAINER_HEIGHT;

    static {
        // Plain dimension values, read later through the density (labelTopPadding becomes pixels
        // for the indicator offset).
        indicatorHorizontalPadding = 8.0F;
        indicatorVerticalPadding = 4.0F;
        iconSpacing = 16.0F;
        labelSpacing = 4.0F;
        labelTopPadding = 12.0F;
        minHeight = 44.0F;
        ProviderLambda provider = new ProviderLambda((byte) 9);
        indicatorTheme = new LocalKey(provider, (byte) 0);
    }

    /**
     * Draws the item container with colors and a shape, wrapped by the ContentWrapper read from
     * indicatorTheme.
     */
    public static final void itemContainer(UiModifier modifier, long containerColor, long contentColor, ItemShape shape,
            ComposableBlock content, Composer composer, int changed) {
        composer.startRestartGroup(1054099326);
        // Only shape is compared through the composer; the other fields get constant bits instead
        // of a comparison.
        int dirty = changed | 0xc96 | (composer.changed(shape) ? 16384 : 8192);
        UiModifier resolvedModifier;
        // The body runs only when shouldExecute, given the low dirty bit and the masked
        // comparison, returns true. Otherwise the group is skipped and the caller's modifier is
        // kept for the restart block.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            // When defaults were already applied and are still valid, the caller's arguments are
            // kept as passed.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                // In this branch, the caller's two colors are replaced by the token container
                // color and the content color the palette derives from it, and the modifier by
                // EmptyModifier.
                containerColor = ColorHelpers.colorFor(DesignTokens.ITEM_CONTAINER_COLOR, composer);
                contentColor = ColorHelpers.contentColorFor((ColorPalette) composer.consume(ColorHelpers.LOCAL_COLORS), containerColor);
                resolvedModifier = EmptyModifier.INSTANCE;
            }
            composer.endDefaults();
            ((ContentWrapper) composer.consume(indicatorTheme)).wrap(new ItemContainerContent(resolvedModifier, containerColor, contentColor, shape, content), composer, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // A restart scope exists only when the group can be rerun. Its block captures the resolved
        // modifier, the colors and the original changed flags.
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ItemContainerRestart(resolvedModifier, containerColor, contentColor, shape, content, changed);
        }
    }

    /**
     * Builds one selectable item: it remembers an interaction tracker and the measured width,
     * emits a box node with selection semantics and a size callback, and animates two progress
     * values from the selected flag before calling navigationItemLayout.
     */
    public static final void navigationItem(RowLayoutScope scope, boolean selected, NoArgFunction onClick, ComposableBlock icon,
            UiModifier modifier, boolean enabled, ComposableBlock label, boolean alwaysShowLabel, NavigationItemColors colors,
            Composer composer, int changed) {
        composer.startRestartGroup(974293026);
        int dirty;
        // For each compared parameter whose field in changed is still zero, asks the composer and
        // writes the larger value on a change and the smaller one otherwise. Parameters with no
        // check get constant bits ORed in.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(icon) ? 2048 : 1024) : dirty) | 0x36000;
        int dirty3 = ((0x180000 & changed) == 0 ? dirty2 | (composer.changedInstance(label) ? 1048576 : 524288) : dirty2) | 0xc00000;
        int dirty4 = ((0x6000000 & changed) == 0 ? dirty3 | (composer.changed(colors) ? 67108864 : 33554432) : dirty3) | 0x30000000;
        // showLabel stays true only in the branch that applies defaults. The two other paths copy
        // alwaysShowLabel.
        boolean showLabel = true;
        UiModifier resolvedModifier;
        if (composer.shouldExecute(dirty4 & 1, (0x12492493 & dirty4) != 306783378)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                showLabel = alwaysShowLabel;
            } else {
                // Applying defaults also resets enabled to true and the modifier to EmptyModifier,
                // whatever the caller passed.
                resolvedModifier = EmptyModifier.INSTANCE;
                enabled = true;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-224963495);
            // The EMPTY marker means nothing is stored in this slot yet, so the tracker is created
            // once and then reused on later compositions.
            Object rememberedInteractions = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (rememberedInteractions == empty) {
                rememberedInteractions = new InteractionTracker();
                composer.updateRememberedValue(rememberedInteractions);
            }
            InteractionTracker interactions = (InteractionTracker) rememberedInteractions;
            composer.end(false);
            MotionSchemeKey defaultEffects = MotionSchemeKey.DefaultEffects;
            // The label motion spec comes from the default-effects scheme; the icon and label
            // slots both capture it.
            MotionSpec labelMotion = CoroutineUtils.motionSpec(defaultEffects, composer);
            ComposableBlock iconSlot = LambdaFactories.composableLambda(-876637252, new IconSlotContent(colors, selected, enabled, labelMotion, label, showLabel, icon), composer);
            ComposableBlock labelSlot;
            // The two branches open different replace-group keys, so label and no-label content
            // sit in separate groups; labelSlot stays null without a label.
            if (label == null) {
                composer.startReplaceGroup(-224036658);
                composer.end(false);
                labelSlot = null;
            } else {
                composer.startReplaceGroup(-224036657);
                labelSlot = LambdaFactories.composableLambda(802208206, new LabelSlotContent(colors, selected, enabled, labelMotion, label), composer);
                composer.end(false);
            }
            // The width starts at 0 and is updated by the size callback below once the node is
            // measured.
            Object rememberedWidth = composer.rememberedValue();
            if (rememberedWidth == empty) {
                rememberedWidth = new IntHolder(0);
                composer.updateRememberedValue(rememberedWidth);
            }
            IntHolder itemWidth = (IntHolder) rememberedWidth;
            // The modifier is built from the inside out: selectable with onClick, a minimum height
            // of containerHeight, then weight 1 within the row scope.
            UiModifier itemModifier = scope.weight(SizeModifiers.minSize(CoreHelpers.selectable(resolvedModifier, selected, interactions, null, enabled, new SemanticRole(4), onClick), 0.0F, containerHeight, 1), 1.0F);
            Object rememberedSizeCallback = composer.rememberedValue();
            if (rememberedSizeCallback == empty) {
                rememberedSizeCallback = new SizeCallbackLambda(itemWidth, (byte) 2);
                composer.updateRememberedValue(rememberedSizeCallback);
            }
            // The size callback is remembered once and writes the measured width into itemWidth.
            UiModifier measuredModifier = ModifierExtensions.onSizeChanged(itemModifier, (EventSink) rememberedSizeCallback);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(SharedConstants.CONTENT_ALIGNMENT, true);
            int keyHash = CompositionHelpers.currentKeyHash(composer);
            CompositionLocalMap locals = composer.currentLocals();
            UiModifier materialized = RangeUtilsKt.materializeModifier(composer, measuredModifier);
            // Emits the layout node: it creates the node while inserting and reuses it otherwise.
            // It then sets the measure policy and locals, the key hash only when new or different,
            // and finally the materialized modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(SharedConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(SharedConstants.SET_LOCALS, composer, locals);
            NodeSetter setKeyHash = SharedConstants.SET_KEY_HASH;
            if (composer.inserting || !CoreHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                NodeKeyHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(SharedConstants.SET_MODIFIER, composer, materialized);
            // Both animations target 1 when selected and 0 otherwise, but use different motion
            // specs: default effects for the indicator and fast spatial for the offset.
            AnimatedValue indicatorProgress = AnimationHelpers.animateFloat(selected ? 1.0F : 0.0F, CoroutineUtils.motionSpec(defaultEffects, composer), composer);
            AnimatedValue indicatorOffsetProgress = AnimationHelpers.animateFloat(selected ? 1.0F : 0.0F, CoroutineUtils.motionSpec(MotionSchemeKey.FastSpatial, composer), composer);
            PixelDensity density = (PixelDensity) composer.consume(UiLocals.DENSITY);
            int indicatorWidth = density.roundToPx(56.0F);
            // Centers the 56-unit indicator in the measured width. With density 2 the indicator is
            // 112 px, and a 200 px item gives offsetX 44; before the first measurement the width
            // is 0, so the offset is negative.
            float offsetX = (itemWidth.intValue() - indicatorWidth) / 2.0F;
            float offsetY = density.toPx(labelTopPadding);
            // Both offsets packed into one long, x in the high and y in the low 32 bits.
            long offset = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
            // The non-short-circuit | makes both changed calls run on every composition, so each
            // comparison always takes place.
            boolean offsetChanged = composer.changed(interactions) | composer.changedLong(offset);
            Object rememberedOffsetInteractions = composer.rememberedValue();
            if (offsetChanged || rememberedOffsetInteractions == empty) {
                rememberedOffsetInteractions = new OffsetInteractionTracker(interactions, offset);
                composer.updateRememberedValue(rememberedOffsetInteractions);
            }
            OffsetInteractionTracker offsetInteractions = (OffsetInteractionTracker) rememberedOffsetInteractions;
            // The ripple lambda receives the offset tracker, and the indicator lambda receives the
            // indicator progress and the colors.
            ComposableBlock indicatorRipple = LambdaFactories.composableLambda(-2082182507, new ComposableContentLambda(offsetInteractions, (byte) 4), composer);
            ComposableBlock indicator = LambdaFactories.composableLambda(-799524251, new StateContentLambda(indicatorProgress, colors, (byte) 2), composer);
            boolean progressChanged = composer.changed(indicatorProgress);
            Object rememberedProgressReader = composer.rememberedValue();
            // The reader lambdas are rebuilt only when the animated value object itself changes,
            // not when its value moves.
            if (progressChanged || rememberedProgressReader == empty) {
                rememberedProgressReader = new StateReaderLambda(indicatorProgress, (byte) 0);
                composer.updateRememberedValue(rememberedProgressReader);
            }
            NoArgFunction progressReader = (NoArgFunction) rememberedProgressReader;
            boolean offsetProgressChanged = composer.changed(indicatorOffsetProgress);
            Object rememberedOffsetReader = composer.rememberedValue();
            if (offsetProgressChanged || rememberedOffsetReader == empty) {
                rememberedOffsetReader = new StateReaderLambda(indicatorOffsetProgress, (byte) 1);
                composer.updateRememberedValue(rememberedOffsetReader);
            }
            // Shifting dirty4 right by 9 moves its field at bits 22 to 24 into the 0xe000 field
            // that navigationItemLayout checks for its fifth argument. 0x1b6 fills the fields of
            // the first three arguments.
            navigationItemLayout(indicatorRipple, indicator, iconSlot, labelSlot, showLabel, progressReader, (NoArgFunction) rememberedOffsetReader, composer, dirty4 >> 9 & 0xe000 | 0x1b6);
            // Closes the box node opened before the animations.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            showLabel = alwaysShowLabel;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The block reruns the item with the resolved modifier and showLabel. These match the
            // caller's values on the skip path and are the defaults otherwise.
            restartScope.block = new NavigationItemRestart(scope, selected, onClick, icon, resolvedModifier, enabled, label, showLabel, colors, changed);
        }
    }

    /**
     * Lays out the item: it emits a root node with a custom measure policy, invokes the ripple and
     * indicator directly, and puts the icon and the optional label in boxes tagged "icon" and
     * "label".
     */
    public static final void navigationItemLayout(ComposableBlock indicatorRipple, ComposableBlock indicator, ComposableBlock icon,
            ComposableBlock label, boolean alwaysShowLabel, NoArgFunction animationProgress, NoArgFunction offsetProgress,
            Composer composer, int changed) {
        composer.startRestartGroup(-1019541078);
        int dirty;
        // Each of the seven inputs is compared only when its field in changed is zero, writing the
        // larger value on a change.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(indicatorRipple) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(indicator) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(icon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(label) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(alwaysShowLabel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(animationProgress) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(offsetProgress) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The root node's modifier carries a layout block on top of EmptyModifier.
            MeasureBlockLambda measureBlock = new MeasureBlockLambda((byte) 3);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier rootModifier = RuntimeHelpers.layoutWith(emptyModifier, measureBlock);
            int showLabelBits = 0xe000 & dirty;
            // Rebuilds the measure policy when the field for offsetProgress, label or
            // alwaysShowLabel holds the changed value written above (1048576, 2048 or 16384
            // respectively).
            int policyInputsChanged = ((dirty & 0x380000) == 1048576 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0) | (showLabelBits == 16384 ? 1 : 0);
            Object rememberedPolicy = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (policyInputsChanged != 0 || rememberedPolicy == empty) {
                rememberedPolicy = new ItemMeasurePolicy(offsetProgress, label, alwaysShowLabel);
                composer.updateRememberedValue(rememberedPolicy);
            }
            LayoutPolicy measurePolicy = (LayoutPolicy) rememberedPolicy;
            int keyHash = CompositionHelpers.currentKeyHash(composer);
            CompositionLocalMap locals = composer.currentLocals();
            UiModifier materialized = RangeUtilsKt.materializeModifier(composer, rootModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = SharedConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocals = SharedConstants.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            NodeSetter setKeyHash = SharedConstants.SET_KEY_HASH;
            if (composer.inserting || !CoreHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                NodeKeyHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = SharedConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // The ripple and indicator are called as plain children of the root, each receiving
            // its own dirty field moved down to bits 1 to 3.
            indicatorRipple.invoke(composer, dirty & 0xe);
            indicator.invoke(composer, dirty >> 3 & 0xe);
            // The icon goes in its own box node tagged with layout id "icon", aligned by the slot
            // alignment.
            UiModifier iconModifier = CoreHelpers.layoutId(emptyModifier, "icon");
            AlignmentSpec slotAlignment = SharedConstants.SLOT_ALIGNMENT;
            LayoutPolicy iconPolicy = BoxPolicies.boxPolicy(slotAlignment, false);
            int iconKeyHash = CompositionHelpers.currentKeyHash(composer);
            CompositionLocalMap iconLocals = composer.currentLocals();
            UiModifier iconMaterialized = RangeUtilsKt.materializeModifier(composer, iconModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, iconPolicy);
            NodeUpdater.set(setLocals, composer, iconLocals);
            if (composer.inserting || !CoreHelpers.areEqual(composer.rememberedValue(), iconKeyHash)) {
                NodeKeyHelpers.applyKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash);
            }
            NodeUpdater.set(setModifier, composer, iconMaterialized);
            icon.invoke(composer, dirty >> 6 & 0xe);
            // Closes the icon box before the optional label.
            composer.end(true);
            // The label box gets a graphics layer driven by alwaysShowLabel and animationProgress.
            // That layer block is rebuilt when either of their dirty fields shows a change (16384
            // or 131072).
            if (label != null) {
                composer.startReplaceGroup(-660471321);
                UiModifier labelModifier = CoreHelpers.layoutId(emptyModifier, "label");
                int labelInputsChanged = (showLabelBits == 16384 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
                Object rememberedLayerBlock = composer.rememberedValue();
                if (labelInputsChanged != 0 || rememberedLayerBlock == empty) {
                    rememberedLayerBlock = new LayerBlockLambda(alwaysShowLabel, animationProgress, (byte) 1);
                    composer.updateRememberedValue(rememberedLayerBlock);
                }
                UiModifier layeredLabel = ModifierExtensions.graphicsLayer(labelModifier, (EventSink) rememberedLayerBlock);
                LayoutPolicy labelPolicy = BoxPolicies.boxPolicy(slotAlignment, false);
                int labelKeyHash = CompositionHelpers.currentKeyHash(composer);
                CompositionLocalMap labelLocals = composer.currentLocals();
                UiModifier labelMaterialized = RangeUtilsKt.materializeModifier(composer, layeredLabel);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, labelPolicy);
                NodeUpdater.set(setLocals, composer, labelLocals);
                if (composer.inserting || !CoreHelpers.areEqual(composer.rememberedValue(), labelKeyHash)) {
                    NodeKeyHelpers.applyKeyHash(labelKeyHash, composer, labelKeyHash, setKeyHash);
                }
                NodeUpdater.set(setModifier, composer, labelMaterialized);
                label.invoke(composer, dirty >> 9 & 0xe);
                // The first end closes the label node, the second the replace group around it.
                composer.end(true);
                composer.end(false);
            } else {
                // With no label, an empty replace group under another key keeps the group
                // structure distinct.
                composer.startReplaceGroup(-660200319);
                composer.end(false);
            }
            // Closes the root node opened at the start of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block reuses every argument and the original changed flags.
            restartScope.block = new NavigationItemLayoutRestart(indicatorRipple, indicator, icon, label, alwaysShowLabel, animationProgress, offsetProgress, changed);
        }
    }
}
