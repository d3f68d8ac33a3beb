/*
 * The input method's UI state that the keyboard and candidate views observe.
 */
package unnamed;

import kotlin.collections.EmptyList;

/**
 * Each field starts with its value here, and views observe it through its MutableState.
 */
public final class KeyboardState {
    public final MutableState bufferText = StateFactory.mutableStateOf("");
    public final MutableState bopomofoText = StateFactory.mutableStateOf("");
    public final MutableState bufferPending = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState cursorAtEnd = StateFactory.mutableStateOf(Boolean.FALSE);
    /**
     * Starts at -1, outside any valid index of the buffer.
     */
    public final MutableIntState cursorIndex = StateFactory.mutableIntStateOf(-1);
    public final MutableState mode = StateFactory.mutableStateOf(KeyboardMode.MAIN);
    public final MutableState layoutVariant = StateFactory.mutableStateOf(LayoutVariant.DACHEN);
    /**
     * Starts as Kotlin's shared empty list, so the candidate views have nothing to show until a
     * list is stored.
     */
    public final MutableState candidates = StateFactory.mutableStateOf(EmptyList.INSTANCE);
    public final MutableState candidateViewMode = StateFactory.mutableStateOf(CandidateViewMode.GRID);
    public final MutableIntState candidateUpdateCount = StateFactory.mutableIntStateOf(0);
    /**
     * Starts at the 52 dp default, truncated to an int; KeyboardConstants.keyButtonHeightRange
     * bounds it from 36 to 72.
     */
    public final MutableIntState keyButtonHeight = StateFactory.mutableIntStateOf((int) KeyboardConstants.defaultKeyButtonHeight);
    public final MutableState imeSwitchEnabled = StateFactory.mutableStateOf(Boolean.FALSE);
    /** The label that the keyboard's label row shows. */
    public final MutableState label = StateFactory.mutableStateOf("");
    public final MutableState outlineKeys = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState chineseMode = StateFactory.mutableStateOf(Boolean.TRUE);
    public final MutableState fullShapeMode = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState modifierState = StateFactory.mutableStateOf(ModifierState.RELEASED);

    /**
     * Casts mode's untyped value, so storing anything but a KeyboardMode in mode makes this throw
     * ClassCastException; PhysicalKeyHandler reads it to decide whether to close candidates.
     */
    public final KeyboardMode currentMode() {
        return (KeyboardMode) mode.getValue();
    }

    /**
     * Casts in the same way, so modifierState must only ever hold a ModifierState.
     */
    public final ModifierState getModifierState() {
        return (ModifierState) modifierState.getValue();
    }
}
