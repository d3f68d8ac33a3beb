/*
 * Drives the input view that the service builds through simulated touches, using InputViewDriver
 * to find elements by their text and play taps, holds, double taps and swipes, and checks the
 * engine's buffer and cursor, the keyboard mode, the editor's text and the count kept by
 * ImeSwitchShadow. Each test calls start before anything else, passing the settings it needs,
 * because start stores them before setting up and binding the service and creating its input view.
 * start clears ChewingHolder first so the engine read back belongs to the new service.
 */
package org.ghostsinthelab.apps.guilelessbopomofo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;

import java.util.List;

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
import unnamed.CursorEnd;
import unnamed.KeyboardMode;
import unnamed.LoaderState;
import unnamed.UiNode;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImeSwitchShadow.class)
public class InputViewTest {
    private GuilelessBopomofoService service;
    private BaseInputConnection editor;
    private ComposeView view;
    private Chewing chewing;

    /** The service with the stored settings, bound to an editor, and its input view. */
    private void start(Object... settings) {
        SharedPreferences.Editor stored = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        // Settings come in key and value pairs; Boolean and Integer values are stored with their
        // own types and any other value is cast to String.
        for (int i = 0; i < settings.length; i += 2) {
            if (settings[i + 1] instanceof Boolean) {
                stored.putBoolean((String) settings[i], (Boolean) settings[i + 1]);
            } else if (settings[i + 1] instanceof Integer) {
                stored.putInt((String) settings[i], (Integer) settings[i + 1]);
            } else {
                stored.putString((String) settings[i], (String) settings[i + 1]);
            }
        }
        stored.commit();
        ChewingHolder.chewing = null;
        service = Robolectric.setupService(GuilelessBopomofoService.class);
        editor = new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), true);
        service.onCreateInputMethodInterface().startInput(editor, new EditorInfo());
        view = (ComposeView) service.onCreateInputView();
        chewing = ChewingHolder.chewing;
    }

    private void touch(String gesture, String... labels) {
        for (String label : labels) {
            // The label becomes the assertion message, so a failure names the element that was not
            // found.
            assertTrue(label, InputViewDriver.touch(view, gesture, label));
        }
    }

    /**
     * Searches only the direct children of the top-level nodes, unlike the driver's recursive
     * search, and returns null when no key has the label.
     */
    private UiNode key(String label) {
        for (UiNode node : view.composer.tree()) {
            for (UiNode key : node.children) {
                if (label.equals(key.text)) {
                    return key;
                }
            }
        }
        return null;
    }

    private String buffer() {
        return chewing.bufferStringStatic(chewing.context);
    }

    @Test
    public void touchedKeysTypePickAndEditTheBuffer() {
        start();
        touch("tap", "H", "K", "4", "G", "4");
        assertEquals("測試", buffer());
        // In Bopomofo mode the H key holds a child label, which the Mode key removes, as the next
        // test checks.
        assertEquals("guileless_bopomofo_keyboard_ci", key("H").children.get(0).text);
        // the candidates of the character before the cursor; a touched one replaces it
        service.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        // Running the main looper lets the mode change and the new candidate list settle before
        // they are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        String second = ((CandidateItem) ((List<?>) service.keyboardState.candidates.getValue()).get(1)).label;
        touch("tap", second);
        assertTrue(buffer().endsWith(second));
        assertEquals(KeyboardMode.MAIN, service.keyboardState.currentMode());
        // touching the buffer's first character puts the cursor there and opens its candidates
        touch("tap", buffer().substring(0, 1));
        assertEquals(0, chewing.cursorCurrent(chewing.context));
        assertEquals(KeyboardMode.CANDIDATES, service.keyboardState.currentMode());
        // the cursor back at the end, a held delete closes the candidates, then deletes while held
        touch("tap", "Delete");
        assertEquals(KeyboardMode.MAIN, service.keyboardState.currentMode());
        touch("tap", "K", "4");
        String typed = buffer();
        service.dispatch(CursorEnd.INSTANCE);
        touch("hold", "Delete");
        // The buffer ends at least two characters shorter, so a held Delete removed more than a
        // single tap would.
        assertTrue(buffer().length() < typed.length() - 1);
        touch("tap", "H", "K", "4", "Enter");
        assertEquals("", buffer());
        assertTrue(editor.getEditable().toString().endsWith("冊"));
    }

    @Test
    public void theModeKeyShowsLettersAndATouchedSuggestionIsCommitted() throws InterruptedException {
        start("user_enable_english_prediction", true);
        // Polls up to 200 times, 25 ms apart, until the background word list is loaded, so the
        // suggestion can appear.
        for (int i = 0; i < 200 && ((LoaderState) service.dictionaryStore.loader.currentState.getValue()).words == null; i++) {
            Thread.sleep(25);
        }
        touch("tap", "Mode");
        assertTrue(key("H").children.isEmpty());
        touch("tap", "T", "H");
        touch("tap", "the");
        assertEquals("the ", editor.getEditable().toString());
    }

    @Test
    public void theSwitchKeyShowsWhenStoredAndSwitchesByTheStoredGesture() {
        start();
        // Without the stored setting the Switch key is absent; start is called again with both
        // settings to get a service that shows it.
        assertNull(key("Switch"));
        start("user_enable_ime_switch", true, "user_enable_double_touch_ime_switch", true);
        // The count is reset after the second start, so it shows only the switches this test's
        // gestures request.
        ImeSwitchShadow.switches = 0;
        touch("tap", "Switch");
        assertEquals(0, ImeSwitchShadow.switches);
        touch("double", "Switch");
        assertEquals(1, ImeSwitchShadow.switches);
        // a sideways move past the touch slop switches whatever the setting
        touch("swipe", "Switch");
        assertEquals(2, ImeSwitchShadow.switches);
    }

    @Test
    public void storedHeightOutlineAndLayoutShowInTheKeys() {
        start("user_key_button_height", 60, "user_outline_keys", true, "user_keyboard_layout", "KB_HSU");
        // The key's note shows the stored height and the outline, and with the HSU layout C, E and
        // D compose this character.
        assertEquals("60dp outlined", key("Q").note);
        assertTrue(key("Q").children.isEmpty());
        touch("tap", "C", "E", "D");
        assertEquals("習", buffer());
    }
}
