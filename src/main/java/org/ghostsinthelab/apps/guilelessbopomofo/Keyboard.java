/*
 * The on-screen keyboard, the service's input view content. It reads KeyboardState: on top a strip
 * that shows, in the candidate and symbol modes, the candidates (each through TickLabelDrawer, as
 * a grid or a list); with English suggestions, the suggestions; otherwise the composing buffer,
 * each character a touch target that moves the cursor there, and the Bopomofo being typed. Below
 * it, but with a physical keyboard, the rows of WindowBoundsProvider.createKeyboardLayout for the
 * window's size class, keyButtonHeight dp high and outlined while outlineKeys is on; a character
 * key shows its Bopomofo picture in the main mode of the Dachen layout, otherwise its label. The
 * input-method switch key shows only while imeSwitchEnabled is on. Every key takes its touches
 * through a GestureInputHandler.
 */
package org.ghostsinthelab.apps.guilelessbopomofo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.CandidateViewMode;
import unnamed.Color;
import unnamed.ComposedModifiers;
import unnamed.Composer;
import unnamed.ComposerConstants;
import unnamed.CursorMoved;
import unnamed.EmptyModifier;
import unnamed.GestureContext;
import unnamed.GestureInputHandler;
import unnamed.KeyAction;
import unnamed.KeyCodeSpec;
import unnamed.KeyCodes;
import unnamed.KeyWeight;
import unnamed.KeyboardLayout;
import unnamed.KeyboardMode;
import unnamed.KeyboardState;
import unnamed.LayoutVariant;
import unnamed.ModifierUtil;
import unnamed.NodeDefaults;
import unnamed.Scope;
import unnamed.ScreenSize;
import unnamed.StateFactory;
import unnamed.SuggestionSelected;
import unnamed.TickLabelDrawer;
import unnamed.UiNode;
import unnamed.Updater;
import unnamed.WindowBoundsProvider;

/**
 * Works as composable content: the composer calls invoke with itself and a change mask, and invoke
 * emits the strip and the key rows as UI nodes.
 */
public final class Keyboard implements Function2 {
    private final GuilelessBopomofoService service;
    /**
     * One gesture timing context is shared by the handlers of every key.
     */
    private final GestureContext timing;
    /**
     * The layout is fixed when the keyboard is built, so this instance keeps its rows even if the
     * window is later resized.
     */
    private final KeyboardLayout layout;

    public Keyboard(GuilelessBopomofoService service) {
        this.service = service;
        this.timing = new GestureContext(service);
        this.layout = WindowBoundsProvider.RealSize.createKeyboardLayout(ScreenSize.of(service));
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The restart group closed at the end registers this object as the block, so the composer
        // can call invoke again to recompose.
        composer.startRestartGroup(-1402398911);
        KeyboardState state = service.keyboardState;
        KeyboardMode mode = state.currentMode();
        strip(composer, state, mode);
        // Compact mode shows only the strip, with no key rows.
        if (mode != KeyboardMode.COMPACT) {
            boolean pictures = mode == KeyboardMode.MAIN && state.layoutVariant.getValue() == LayoutVariant.DACHEN;
            // All keys share one note; for example, a height of 48 with outlines on gives "48dp
            // outlined", and with outlines off just "48dp".
            String note = state.keyButtonHeight.getIntValue() + "dp" + ((Boolean) state.outlineKeys.getValue() ? " outlined" : "");
            for (Object row : layout.rows) {
                composer.startUiNode("Row");
                for (Object spec : (List<?>) row) {
                    key(composer, state, spec, pictures, note);
                }
                composer.endUiNode();
            }
        }
        composer.endRestartGroup().block = this;
        return Unit.INSTANCE;
    }

    private void strip(Composer composer, KeyboardState state, KeyboardMode mode) {
        composer.startUiNode("Strip");
        List<?> suggestions = (List<?>) service.suggestionController.suggestions.getValue();
        // Candidate and symbol modes take the strip even when suggestions exist; suggestions
        // replace the buffer only outside these modes.
        if (mode == KeyboardMode.CANDIDATES || mode == KeyboardMode.SYMBOLS) {
            composer.startUiNode(state.candidateViewMode.getValue() == CandidateViewMode.GRID ? "Grid" : "List");
            new TickLabelDrawer((List) state.candidates.getValue(), Color.content).invoke(new Scope(), composer, 1);
            composer.endUiNode();
        } else if (!suggestions.isEmpty()) {
            // Each suggestion becomes its own clickable node, which dispatches the chosen word as
            // a SuggestionSelected event.
            for (Object word : suggestions) {
                UiNode suggestion = composer.startUiNode("Suggestion");
                suggestion.text = (String) word;
                suggestion.onClick = () -> {
                    service.dispatch(new SuggestionSelected((String) word));
                    return Unit.INSTANCE;
                };
                composer.endUiNode();
            }
        } else {
            String buffer = (String) state.bufferText.getValue();
            for (int i = 0; i < buffer.length(); i++) {
                // The index is copied into a local so that each lambda keeps its own position;
                // tapping the second character of "測試" dispatches CursorMoved(1).
                int position = i;
                UiNode character = composer.startUiNode("Char");
                character.text = buffer.substring(i, i + 1);
                character.onClick = () -> {
                    service.dispatch(new CursorMoved(position));
                    return Unit.INSTANCE;
                };
                composer.endUiNode();
            }
            // The Bopomofo node is emitted after the characters even when its text is empty.
            composer.startUiNode("Bopomofo").text = (String) state.bopomofoText.getValue();
            composer.endUiNode();
        }
        composer.endUiNode();
    }

    private void key(Composer composer, KeyboardState state, Object spec, boolean pictures, String note) {
        // A spec is either a KeyWeight that wraps an action or a KeyCodeSpec that is itself the
        // action.
        KeyAction action = spec instanceof KeyWeight ? ((KeyWeight) spec).action : (KeyCodeSpec) spec;
        // With the switch disabled, an empty Spacer takes the key's place and gets no gesture
        // handler.
        if (action == KeyAction.RIGHT_INNER && !(Boolean) state.imeSwitchEnabled.getValue()) {
            composer.startUiNode("Spacer");
            composer.endUiNode();
            return;
        }
        UiNode node = composer.startUiNode("Key");
        // The handler is created only on the first pass through this slot; later recompositions
        // reuse the same object, so the action state it was given at creation stays in place.
        Object handler = composer.rememberedValue();
        if (handler == ComposerConstants.EMPTY) {
            handler = new GestureInputHandler(timing, state, service, service, StateFactory.mutableStateOf(action),
                    StateFactory.mutableStateOf(null));
            composer.updateRememberedValue(handler);
        }
        // Pointer input is keyed on both the spec and the handler, and the resulting modifier is
        // set on this key's node.
        Updater.set(NodeDefaults.setModifier, composer,
                ComposedModifiers.materialize(composer, ModifierUtil.pointerInput(EmptyModifier.INSTANCE, spec, handler)));
        node.note = note;
        if (spec instanceof KeyCodeSpec) {
            // The "KEYCODE_" prefix is removed; for example, "KEYCODE_A" gives "A", and a name
            // found in the punctuation map takes the map's label instead.
            String name = ((KeyCodeSpec) spec).keyCode.substring("KEYCODE_".length());
            node.text = (String) KeyCodes.punctuationKeys.getOrDefault(name, name);
            if (pictures) {
                // The picture is recorded by its drawable's resource entry name.
                composer.startUiNode("Image").text = service.getResources().getResourceEntryName(((KeyCodeSpec) spec).drawable);
                composer.endUiNode();
            }
        } else {
            // A key without a key code gets its label from a string resource chosen by its action.
            node.text = service.getString(word(action));
        }
        composer.endUiNode();
    }

    /**
     * Any action not matched here gets the enter label.
     */
    private static int word(KeyAction action) {
        if (action == KeyAction.MODE_SWITCH_TO_ENGLISH) {
            return R.string.keyboard_mode_switch;
        } else if (action == KeyAction.LEFT_OUTER) {
            return R.string.keyboard_symbols;
        } else if (action == KeyAction.LEFT_INNER) {
            return R.string.keyboard_comma;
        } else if (action == KeyAction.SPACE) {
            return R.string.keyboard_space;
        } else if (action == KeyAction.RIGHT_INNER) {
            return R.string.keyboard_ime_switch;
        } else if (action == KeyAction.RIGHT_OUTER) {
            return R.string.keyboard_delete;
        }
        return R.string.keyboard_enter;
    }
}
