/*
 * The input method's start. Robolectric plays the system: it creates the service, binds an editor
 * and sends the keys of -Dkeys through the service's key handlers, one token at a time, printing
 * after each key what the service shows: the keyboard's mode and layout, the composing buffer and
 * Bopomofo, the candidates, the English suggestions and the editor's text. A token is a named key (ENTER, SPACE, DEL, LEFT,
 * RIGHT, UP, DOWN, ESCAPE, SHIFT for the Chinese/English toggle, SHIFT_SPACE for the shape toggle,
 * LONG_SHIFT for a long press of the right shift key) or characters typed one by one.
 *
 *   mvn -q test -Dtest=ImeStart -Dsurefire.failIfNoSpecifiedTests=false -Dkeys="hk4 g4 DOWN 1 ENTER"
 */
package org.ghostsinthelab.apps.guilelessbopomofo;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CandidateItem;
import unnamed.ChewingHolder;

@RunWith(RobolectricTestRunner.class)
public class ImeStart {
    private GuilelessBopomofoService service;

    @Test
    public void run() {
        service = Robolectric.setupService(GuilelessBopomofoService.class);
        BaseInputConnection editor = new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), true);
        service.onCreateInputMethodInterface().startInput(editor, new EditorInfo());
        KeyCharacterMap characters = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
        for (String token : System.getProperty("keys", "").trim().split("\\s+")) {
            if (token.isEmpty()) {
                continue;
            }
            if (token.equals("LONG_SHIFT")) {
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
                        service.onKeyDown(event.getKeyCode(), event);
                    } else {
                        service.onKeyUp(event.getKeyCode(), event);
                    }
                }
            }
            Chewing chewing = ChewingHolder.chewing;
            System.out.println(token + "\n  keyboard: " + service.keyboardState.currentMode() + " "
                    + service.keyboardState.layoutVariant.getValue() + "\n  buffer: " + chewing.bufferStringStatic(chewing.context)
                    + " [" + chewing.bopomofoStringStatic(chewing.context) + "]"
                    + "\n  candidates: " + texts((List<?>) service.keyboardState.candidates.getValue())
                    + "\n  suggestions: " + service.suggestionController.suggestions.getValue()
                    + "\n  editor: " + editor.getEditable());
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
        service.onKeyDown(keyCode, down);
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
