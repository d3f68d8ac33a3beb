/*
 * Runs the input method service under Robolectric against an in-memory editor connection, feeding
 * it key events and dispatched events, then checks the Chewing engine's buffer and cursor, the
 * keyboard state's mode and candidates, the suggestion list and the editor's text. bindEditor runs
 * before each test and clears ChewingHolder.chewing before setting up the service, so the engine
 * read afterwards belongs to this service. Tests that need a fresh start destroy the service and
 * bind again, or set up a second service. type sends characters through the virtual key map, press
 * sends one key with its meta state, and waitFor polls for work the service does off the test
 * thread, such as loading the dictionary or writing the word history.
 */
package org.ghostsinthelab.apps.guilelessbopomofo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ArrowPressed;
import unnamed.CandidateItem;
import unnamed.CursorEnd;
import unnamed.CursorHome;
import unnamed.Direction;
import unnamed.EnterPressed;
import unnamed.HideRequested;
import unnamed.ImeModeState;
import unnamed.KeyByName;
import unnamed.SendKey;
import unnamed.ShowImePicker;
import unnamed.SwitchIme;
import unnamed.TaskDispatcher;
import unnamed.WordEntry;
import unnamed.WordHistoryEntry;
import unnamed.WordHistoryFile;
import unnamed.WordListFile;
import unnamed.ChewingHolder;
import unnamed.DictionaryLoader;
import unnamed.KeyboardMode;
import unnamed.LayoutVariant;
import unnamed.LoaderState;
import unnamed.SuggestionSelected;
import unnamed.WordPair;

@RunWith(RobolectricTestRunner.class)
public class GuilelessBopomofoServiceTest {
    private GuilelessBopomofoService service;
    private BaseInputConnection editor;
    /**
     * The engine found in ChewingHolder once this service is set up and bound; tests read its
     * buffer, pre-edit and cursor through it.
     */
    private Chewing chewing;

    @Before
    public void bindEditor() {
        // Cleared before setup so the field read below cannot be an engine left behind by an
        // earlier test or service.
        ChewingHolder.chewing = null;
        service = Robolectric.setupService(GuilelessBopomofoService.class);
        editor = new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), true);
        // Binds the connection with an empty EditorInfo; text the service commits lands in this
        // connection's editable.
        service.onCreateInputMethodInterface().startInput(editor, new EditorInfo());
        chewing = ChewingHolder.chewing;
    }

    /**
     * KeyCharacterMap.getEvents turns each character into down and up events, with modifier events
     * where a character needs them; only the downs reach the service, so this helper never calls
     * onKeyUp.
     */
    private void type(String keys) {
        for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(keys.toCharArray())) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                service.onKeyDown(event.getKeyCode(), event);
            }
        }
    }

    /**
     * Sends a down at time 0 and an up at time 50 with the same meta state, and returns whether
     * the service consumed the down; the up's result is ignored.
     */
    private boolean press(int keyCode, int meta) {
        boolean used = service.onKeyDown(keyCode, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, meta));
        service.onKeyUp(keyCode, new KeyEvent(0, 50, KeyEvent.ACTION_UP, keyCode, 0, meta));
        return used;
    }

    private List<?> candidates() {
        return (List<?>) service.keyboardState.candidates.getValue();
    }

    @Test
    public void bopomofoKeysCommitChineseText() {
        // These five keys compose two syllables into the engine's buffer; nothing reaches the
        // editor until Enter commits it.
        type("hk4g4");
        assertEquals("測試", chewing.bufferStringStatic(chewing.context));
        assertEquals("", editor.getEditable().toString());
        // the candidate list opens on the character before the cursor; its second candidate replaces it
        press(KeyEvent.KEYCODE_DPAD_DOWN, 0);
        // The label is read before 2 is typed, because selecting changes the candidate list.
        String second = ((CandidateItem) candidates().get(1)).label;
        type("2");
        assertTrue(chewing.bufferStringStatic(chewing.context).endsWith(second));
        // space, the selection key by default, shows the candidates that the engine opens
        press(KeyEvent.KEYCODE_SPACE, 0);
        assertEquals(KeyboardMode.CANDIDATES, service.keyboardState.currentMode());
        String first = ((CandidateItem) candidates().get(0)).label;
        type("1");
        // Picking a candidate with 1 closes the list and returns the keyboard to MAIN mode.
        assertEquals(KeyboardMode.MAIN, service.keyboardState.currentMode());
        String buffer = chewing.bufferStringStatic(chewing.context);
        assertTrue(buffer.endsWith(first));
        // Enter commits the whole buffer, so the editor's text equals the buffer read just before.
        press(KeyEvent.KEYCODE_ENTER, 0);
        assertEquals(buffer, editor.getEditable().toString());
    }

    @Test
    public void candidatesOpenWhereTheCursorMoved() {
        type("hk4g4");
        // Two presses of left move the cursor from the end of the two-character buffer back to its
        // start, so the first candidate listed is the whole two-character phrase.
        press(KeyEvent.KEYCODE_DPAD_LEFT, 0);
        press(KeyEvent.KEYCODE_DPAD_LEFT, 0);
        press(KeyEvent.KEYCODE_DPAD_DOWN, 0);
        assertEquals("測試", ((CandidateItem) candidates().get(0)).label);
    }

    @Test
    public void togglesChangeWhatAKeyTypes() {
        // One press of left shift makes a typed letter go straight to the editor as the letter
        // itself.
        press(KeyEvent.KEYCODE_SHIFT_LEFT, 0);
        type("a");
        assertEquals("a", editor.getEditable().toString());
        // Shift with space changes the next a into the full-width form.
        press(KeyEvent.KEYCODE_SPACE, KeyEvent.META_SHIFT_ON);
        type("a");
        assertEquals("aａ", editor.getEditable().toString());
        // A second press of left shift brings back Bopomofo, where a goes into the pre-edit
        // instead of the editor.
        press(KeyEvent.KEYCODE_SHIFT_LEFT, 0);
        type("a");
        assertEquals("ㄇ", chewing.bopomofoStringStatic(chewing.context));
    }

    @Test
    public void longPressOfRightShiftShowsCandidates() {
        type("g4");
        // The down, a repeat at 500 ms flagged as a long press, onKeyLongPress and the up at 600
        // ms follow the order the framework uses for a held key, so both the repeat path of
        // onKeyDown and onKeyLongPress run before the up.
        KeyEvent down = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_RIGHT, 0);
        service.onKeyDown(KeyEvent.KEYCODE_SHIFT_RIGHT, down);
        KeyEvent repeat = KeyEvent.changeTimeRepeat(down, 500, 1, KeyEvent.FLAG_LONG_PRESS);
        service.onKeyDown(KeyEvent.KEYCODE_SHIFT_RIGHT, repeat);
        service.onKeyLongPress(KeyEvent.KEYCODE_SHIFT_RIGHT, repeat);
        service.onKeyUp(KeyEvent.KEYCODE_SHIFT_RIGHT, new KeyEvent(0, 600, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SHIFT_RIGHT, 0));
        assertEquals(KeyboardMode.CANDIDATES, service.keyboardState.currentMode());
        assertFalse(candidates().isEmpty());
        assertEquals(1, chewing.getChiEngMode(chewing.context));
    }

    /**
     * Checks up to 200 times, 25 ms apart, about five seconds in all, then asserts once more so a
     * condition never met fails the test instead of hanging.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Tests write settings here with commit, which writes before returning, so the next key or
     * callback already sees the value.
     */
    private android.content.SharedPreferences prefs() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(service);
    }

    private List<?> suggestions() {
        return (List<?>) service.suggestionController.suggestions.getValue();
    }

    private void englishModeWithWords() throws InterruptedException {
        press(KeyEvent.KEYCODE_SHIFT_LEFT, 0);
        // Waits for the word list, which loads in the background; before then the loader state's
        // words are null and no suggestion can appear.
        waitFor(() -> ((LoaderState) service.dictionaryStore.loader.currentState.getValue()).words != null);
    }

    @Test
    public void englishSuggestionsFollowTheSettingsScreensSwitches() throws InterruptedException {
        englishModeWithWords();
        type("th");
        // off until the settings screen turns it on, as that screen shows it
        assertTrue(suggestions().isEmpty());
        // The setting takes effect on the very next key, with no restart, since typing e after it
        // gives suggestions.
        prefs().edit().putBoolean("user_enable_english_prediction", true).commit();
        type("e");
        assertEquals("the", suggestions().get(0));
        // the editor types the space that the service leaves to it; an empty word suggests nothing
        editor.commitText(" ", 1);
        // The selection moves from 3 to 4, after the space the editor now holds.
        service.onUpdateSelection(3, 3, 4, 4, -1, -1);
        assertTrue(suggestions().isEmpty());
        // with next-word prediction, the words that followed "the", as the bigrams rank them
        prefs().edit().putBoolean("user_enable_english_next_word_prediction", true).commit();
        // Reporting the same position again makes the service recompute with the setting just
        // stored.
        service.onUpdateSelection(4, 4, 4, 4, -1, -1);
        assertEquals(java.util.Arrays.asList("library", "work", "document"), suggestions());
    }

    @Test
    public void fullScreenFollowsTheStoredSettingOfTheOrientation() {
        // In landscape the service goes full screen until the landscape setting is stored as
        // false; in portrait it does not until the portrait setting is stored as true.
        RuntimeEnvironment.setQualifiers("+land");
        assertTrue(service.onEvaluateFullscreenMode());
        prefs().edit().putBoolean("user_fullscreen_when_in_landscape", false).commit();
        assertFalse(service.onEvaluateFullscreenMode());
        RuntimeEnvironment.setQualifiers("+port");
        assertFalse(service.onEvaluateFullscreenMode());
        prefs().edit().putBoolean("user_fullscreen_when_in_portrait", true).commit();
        assertTrue(service.onEvaluateFullscreenMode());
    }

    @Test
    public void pickedSuggestionsAreCommittedAndRememberedAcrossRestarts() throws InterruptedException {
        prefs().edit().putBoolean("user_enable_english_prediction", true)
                .putBoolean("user_enable_english_learning", true).commit();
        // The service is destroyed and bound again after storing both settings, so the new service
        // starts with prediction and learning on.
        service.onDestroy();
        bindEditor();
        englishModeWithWords();
        type("th");
        assertEquals("the", suggestions().get(0));
        // A picked suggestion is committed with a trailing space.
        service.dispatch(new SuggestionSelected("the"));
        assertEquals("the ", editor.getEditable().toString());
        // punctuation typed next takes the place of the space added after the suggestion
        type(",");
        assertEquals("the,", editor.getEditable().toString());
        // The history is written off the test thread, so the test waits until the file exists and
        // is not empty before destroying the service.
        File history = new File(service.getNoBackupFilesDir(), "english-word-history.bin");
        waitFor(() -> history.exists() && history.length() > 0);
        service.onDestroy();

        ChewingHolder.chewing = null;
        // The second service is not bound to an editor; its loader reads the saved history back,
        // and a count of 1 shows the single pick was stored once.
        GuilelessBopomofoService restarted = Robolectric.setupService(GuilelessBopomofoService.class);
        DictionaryLoader loader = restarted.dictionaryStore.loader;
        waitFor(() -> loader.session != null && loader.session.counts.get(new WordPair("", "the")) != null);
        assertEquals(1, (int) loader.session.counts.get(new WordPair("", "the")));
    }

    @Test
    public void serviceEventsReachTheEditor() {
        List<Object> received = new java.util.ArrayList<>();
        // The connection records editor actions and the codes of key-down events, so the expected
        // list shows which path each event took.
        BaseInputConnection searchField = new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), true) {
            @Override
            public boolean performEditorAction(int action) {
                received.add("action " + action);
                return true;
            }

            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    received.add(event.getKeyCode());
                }
                return true;
            }
        };
        EditorInfo search = new EditorInfo();
        search.imeOptions = EditorInfo.IME_ACTION_SEARCH;
        service.onCreateInputMethodInterface().restartInput(searchField, search);
        // With the search action set, EnterPressed(true) performs the editor action while
        // EnterPressed(false) sends a plain Enter key.
        service.dispatch(new EnterPressed(true));
        service.dispatch(new EnterPressed(false));
        service.dispatch(new ArrowPressed(Direction.LEFT));
        service.dispatch(new SendKey(KeyEvent.KEYCODE_TAB));
        assertEquals(java.util.Arrays.asList("action " + EditorInfo.IME_ACTION_SEARCH, KeyEvent.KEYCODE_ENTER,
                KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_TAB), received);

        // a key sent by name goes through the key handler to the engine; home and end move its cursor
        service.dispatch(new KeyByName("KEYCODE_G"));
        // G and 4 sent by name compose one syllable and hk4 composes another, so the cursor ranges
        // over 0 to 2.
        service.dispatch(new KeyByName("KEYCODE_4"));
        type("hk4");
        service.dispatch(CursorHome.INSTANCE);
        assertEquals(0, chewing.cursorCurrent(chewing.context));
        service.dispatch(CursorEnd.INSTANCE);
        assertEquals(2, chewing.cursorCurrent(chewing.context));
        // No assertion follows; these events only have to run without throwing against this
        // connection.
        service.dispatch(HideRequested.INSTANCE);
        service.dispatch(ShowImePicker.INSTANCE);
        service.dispatch(SwitchIme.INSTANCE);
    }

    @Test
    public void malformedListLinesAreSkipped() {
        // Each dispatcher calls its file class's line parser; a word-list line needs a tab and a
        // numeric level, or the parser returns null.
        TaskDispatcher words = new TaskDispatcher(1, new WordListFile(), WordListFile.class, "parseLine", "", 0, (byte) 5);
        assertEquals("the", ((WordEntry) words.invoke("the\t10")).word);
        assertNull(words.invoke("the 10"));
        assertNull(words.invoke("the\tten"));
        TaskDispatcher pairs = new TaskDispatcher(1, new WordHistoryFile(), WordHistoryFile.class, "parseLine", "", 0, (byte) 9);
        assertEquals(270, ((WordHistoryEntry) pairs.invoke("of\tthe\t270")).count);
        // A history line is rejected when it lacks its third field, when a word fails the
        // letters-only check, as th3 does, or when the count is zero.
        assertNull(pairs.invoke("of\tthe"));
        assertNull(pairs.invoke("of\tth3\t2"));
        assertNull(pairs.invoke("of\tthe\t0"));
    }

    @Test
    public void theStoredLayoutDecidesWhatKeysType() {
        android.content.SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(service);
        // The layout is read when input restarts, so it is stored first and restartInput follows.
        prefs.edit().putString("user_keyboard_layout", "KB_HSU").commit();
        service.onCreateInputMethodInterface().restartInput(editor, new EditorInfo());
        assertEquals(LayoutVariant.HSU, service.keyboardState.layoutVariant.getValue());
        type("b");
        assertEquals("ㄅ", chewing.bopomofoStringStatic(chewing.context));
        // Escape clears the pre-edit so the next check starts from an empty one.
        press(KeyEvent.KEYCODE_ESCAPE, 0);

        // A name that matches no layout falls back to DACHEN, where the same b key gives a
        // different symbol.
        prefs.edit().putString("user_keyboard_layout", "no such layout").commit();
        service.onCreateInputMethodInterface().restartInput(editor, new EditorInfo());
        assertEquals(LayoutVariant.DACHEN, service.keyboardState.layoutVariant.getValue());
        type("b");
        assertEquals("ㄖ", chewing.bopomofoStringStatic(chewing.context));
    }

    @Test
    public void keysWithNothingToComposeAreLeftToTheEditor() {
        editor.commitText("x", 1);
        // With nothing composed, Enter and Delete return false so the framework hands them to the
        // editor; this bare connection does nothing with them, so x stays.
        assertFalse(press(KeyEvent.KEYCODE_ENTER, 0));
        assertFalse(press(KeyEvent.KEYCODE_DEL, 0));
        assertEquals("x", editor.getEditable().toString());
    }

    @Test
    public void functionKeysEditTheBufferAndSwitchTheKeyboard() {
        type("hk4g4");
        // A repeat of the shift toggle leaves one character of the two typed in the buffer.
        ImeModeState.SHIFT_TOGGLE.onRepeat(service);
        String buffer = chewing.bufferStringStatic(chewing.context);
        assertEquals(1, buffer.length());
        // Entering Bopomofo mode commits what is in the buffer to the editor.
        ImeModeState.BOPOMOFO_MODE.onEnter(service);
        assertEquals(buffer, editor.getEditable().toString());
        // the symbol key lists the engine's symbol categories as candidates
        ImeModeState.SYMBOL_MENU.onEnter(service);
        assertEquals(KeyboardMode.CANDIDATES, service.keyboardState.currentMode());
        assertFalse(candidates().isEmpty());
        ImeModeState.DEFAULT.onEnter(service);
        assertEquals(KeyboardMode.QWERTY, service.keyboardState.currentMode());
    }
}
