/*
 * The input method's start. Robolectric plays the system: it creates the service, binds an editor
 * and sends the keys of -Dkeys through the service's key handlers, one token at a time, printing
 * after each key what the service shows: the keyboard's mode and layout, the composing buffer and
 * Bopomofo, the candidates, the English suggestions and the editor's text. A token is a named key (ENTER, SPACE, DEL, LEFT,
 * RIGHT, UP, DOWN, ESCAPE, SHIFT for the Chinese/English toggle, SHIFT_SPACE for the shape toggle,
 * LONG_SHIFT for a long press of the right shift key) or characters typed one by one.
 * -Dprefs="key=value;key=value" stores settings (booleans, ints, strings) before the service starts,
 * and the first key waits for the English word list, as a user types once the keyboard is up.
 * Before the keys it prints whether the service asks for full screen in each orientation. After
 * each token it also prints the input view's element tree (the strip, then each row of keys). A
 * touch token is "tap", "hold", "double" or "swipe" and the text of an element: a key's label, a
 * candidate, a suggestion or a buffer character.
 *
 *   mvn -q test -Dtest=ImeStart -Dsurefire.failIfNoSpecifiedTests=false -Dkeys="hk4 g4 DOWN 1 ENTER"
 */
package org.ghostsinthelab.apps.guilelessbopomofo;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Selection;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.CandidateItem;
import unnamed.ChewingHolder;
import unnamed.ComposeView;
import unnamed.UiNode;
import unnamed.LoaderState;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImeSwitchShadow.class)
public class ImeStart {
    private GuilelessBopomofoService service;
    private BaseInputConnection editor;
    private ComposeView inputView;
    private int selection;
    private static final List<String> GESTURES = Arrays.asList("tap", "hold", "double", "swipe");

    @Test
    public void run() throws InterruptedException {
        SharedPreferences.Editor stored = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        for (String pref : System.getProperty("prefs", "").split(";")) {
            String[] pair = pref.split("=", 2);
            if (pair.length < 2) {
                continue;
            }
            String key = pair[0].trim(), value = pair[1].trim();
            if (value.equals("true") || value.equals("false")) {
                stored.putBoolean(key, Boolean.parseBoolean(value));
            } else if (value.matches("-?\\d+")) {
                stored.putInt(key, Integer.parseInt(value));
            } else {
                stored.putString(key, value);
            }
        }
        stored.commit();
        service = Robolectric.setupService(GuilelessBopomofoService.class);
        for (String orientation : new String[]{"land", "port"}) {
            RuntimeEnvironment.setQualifiers("+" + orientation);
            System.out.println("fullscreen in " + orientation + ": " + service.onEvaluateFullscreenMode());
        }
        for (int i = 0; i < 400 && ((LoaderState) service.dictionaryStore.loader.currentState.getValue()).words == null; i++) {
            Thread.sleep(25);
        }
        editor = new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), true) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                editorKey(event);
                return true;
            }
        };
        service.onCreateInputMethodInterface().startInput(editor, new EditorInfo());
        inputView = (ComposeView) service.onCreateInputView();
        KeyCharacterMap characters = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
        String[] tokens = System.getProperty("keys", "").trim().split("\\s+");
        for (int t = 0; t < tokens.length; t++) {
            String token = tokens[t];
            if (token.isEmpty()) {
                continue;
            }
            if (GESTURES.contains(token) && t + 1 < tokens.length) {
                token += " " + tokens[++t];
                if (!InputViewDriver.touch(inputView, token.substring(0, token.indexOf(' ')), tokens[t])) {
                    System.out.println("no element \"" + tokens[t] + "\"");
                }
            } else if (token.equals("LONG_SHIFT")) {
                press(KeyEvent.KEYCODE_SHIFT_RIGHT, 0, true);
            } else if (token.equals("SHIFT")) {
                press(KeyEvent.KEYCODE_SHIFT_LEFT, 0, false);
            } else if (token.equals("SHIFT_SPACE")) {
                press(KeyEvent.KEYCODE_SPACE, KeyEvent.META_SHIFT_ON, false);
            } else if (token.length() > 1 && keyCode(token) != KeyEvent.KEYCODE_UNKNOWN) {
                press(keyCode(token), 0, false);
            } else {
                for (KeyEvent event : characters.getEvents(token.toCharArray())) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (!service.onKeyDown(event.getKeyCode(), event)) {
                            editorKey(event);
                        }
                    } else {
                        service.onKeyUp(event.getKeyCode(), event);
                    }
                }
            }
            // the system tells the service where the editor's selection went
            int after = Selection.getSelectionEnd(editor.getEditable());
            if (after != selection) {
                service.onUpdateSelection(selection, selection, after, after, -1, -1);
                selection = after;
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Chewing chewing = ChewingHolder.chewing;
            System.out.println(token + "\n  keyboard: " + service.keyboardState.currentMode() + " "
                    + service.keyboardState.layoutVariant.getValue() + "\n  buffer: " + chewing.bufferStringStatic(chewing.context)
                    + " [" + chewing.bopomofoStringStatic(chewing.context) + "] cursor " + chewing.cursorCurrent(chewing.context)
                    + "\n  candidates: " + texts((List<?>) service.keyboardState.candidates.getValue())
                    + "\n  suggestions: " + service.suggestionController.suggestions.getValue()
                    + "\n  input-method switches: " + ImeSwitchShadow.switches
                    + "\n  editor: " + editor.getEditable().toString().replace("\n", "\\n"));
            for (UiNode node : inputView.composer.tree()) {
                show(node, "  ");
            }
        }
    }

    /** An element of the input view; a row of keys, and the candidates, on one line each. */
    private static void show(UiNode node, String indent) {
        if (node.kind.equals("Row")) {
            System.out.println(indent + "Row: " + node.children.stream()
                    .map(key -> key.toString().replace("\n  ", " ")).collect(Collectors.joining(" | ")));
        } else if (node.kind.equals("Grid") || node.kind.equals("List")) {
            System.out.println(indent + node.kind + ": " + node.children.stream()
                    .map(item -> item.children.stream().map(text -> text.text.replace("\0", "")).filter(text -> !text.isEmpty())
                            .collect(Collectors.joining(" "))).collect(Collectors.joining(" | ")));
        } else {
            System.out.println(indent + node.toString().split("\n")[0]);
            for (UiNode child : node.children) {
                show(child, indent + "  ");
            }
        }
    }

    /** The text field's own handling of a key that reaches it. */
    private void editorKey(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            editor.deleteSurroundingText(1, 0);
        } else if (event.getUnicodeChar() != 0 || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            editor.commitText(event.getKeyCode() == KeyEvent.KEYCODE_ENTER ? "\n" : String.valueOf((char) event.getUnicodeChar()), 1);
        }
    }

    private static List<String> texts(List<?> candidates) {
        List<String> texts = new ArrayList<>();
        for (Object candidate : candidates) {
            texts.add(((CandidateItem) candidate).label);
        }
        return texts;
    }

    /** A named key: the arrows by their direction, the others by their key code name. */
    private static int keyCode(String name) {
        boolean arrow = name.equals("LEFT") || name.equals("RIGHT") || name.equals("UP") || name.equals("DOWN");
        return KeyEvent.keyCodeFromString("KEYCODE_" + (arrow ? "DPAD_" : "") + name);
    }

    private void press(int keyCode, int meta, boolean longPress) {
        KeyEvent down = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, meta);
        if (!service.onKeyDown(keyCode, down)) {
            editorKey(down);
        }
        long upTime = 50;
        if (longPress) {
            // the system repeats a held key, then reports the long press
            KeyEvent repeat = KeyEvent.changeTimeRepeat(down, 500, 1, KeyEvent.FLAG_LONG_PRESS);
            service.onKeyDown(keyCode, repeat);
            service.onKeyLongPress(keyCode, repeat);
            upTime = 600;
        }
        service.onKeyUp(keyCode, new KeyEvent(0, upTime, KeyEvent.ACTION_UP, keyCode, 0, meta));
    }
}
