/*
 * Tests the user-phrase activity through ScreenDriver and the engine shared in ChewingHolder. It
 * covers listing and searching phrases typed through the service, the checks made when adding, the
 * confirmations for delete and reset, and CSV backup and restore through the file picker.
 * phrases() flattens the engine's user phrases into one string, so each test compares the stored
 * list in a single assertion. The @Before clears the holder, so each test starts with a new
 * engine.
 */
package org.ghostsinthelab.apps.guilelessbopomofo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.ChewingHolder;
import unnamed.ChewingUserPhrases;
import unnamed.UiNode;
import unnamed.UserPhrase;

@RunWith(RobolectricTestRunner.class)
public class UserPhraseScreenTest {
    /**
     * Replaced by each open(); tests open again after changing the engine directly so the list is
     * rebuilt from it.
     */
    private ScreenDriver screen;

    @Before
    public void freshEngine() {
        ChewingHolder.chewing = null;
    }

    private void open() {
        screen = new ScreenDriver(UserPhraseActivity.class);
    }

    private List<UiNode> find(String text) {
        return screen.find(text);
    }

    private void press(String label, int index) {
        screen.press(label, index);
    }

    private void type(String label, String text) {
        screen.type(label, text);
    }

    private void answerPicker(File file) {
        screen.answerPicker(file);
    }

    /**
     * One phrase gives "測試=ㄘㄜˋ ㄕˋ;", and no phrases give "".
     */
    private static String phrases() {
        StringBuilder text = new StringBuilder();
        for (UserPhrase phrase : ChewingUserPhrases.getAll()) {
            text.append(phrase.phrase).append('=').append(phrase.bopomofo).append(';');
        }
        return text.toString();
    }

    /**
     * Writes the text as UTF-8 to a new temp file that a picker answer can hand to the screen.
     */
    private static File csv(String text) throws Exception {
        File file = File.createTempFile("phrases", ".csv");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void listsTypedPhrasesAndSearchNarrowsThem() {
        open();
        assertEquals(1, find("No user phrases").size());
        GuilelessBopomofoService service = Robolectric.setupService(GuilelessBopomofoService.class);
        service.onCreateInputMethodInterface().startInput(
                new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), true), new EditorInfo());
        // The key map turns the characters into key events, and only the down events reach the
        // service; Enter then commits the composed text, which the reopened list shows as 測試.
        for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("hk4g4".toCharArray())) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                service.onKeyDown(event.getKeyCode(), event);
            }
        }
        service.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        open();
        assertEquals(1, find("測試").size());
        // The search matches Bopomofo, since ㄕˋ is in ㄘㄜˋ ㄕˋ, and 語 matches neither the phrase nor
        // its reading, which leaves the no-match text.
        type("Search by phrase or Bopomofo", "ㄕˋ");
        assertEquals(1, find("測試").size());
        type("Search by phrase or Bopomofo", "語");
        assertEquals(0, find("測試").size());
        assertEquals(1, find("No phrase matches the search").size());
    }

    @Test
    public void addRefusesAnEmptyPhraseAndInvalidBopomofo() {
        open();
        press("Add", 0);
        press("Add user phrase", 0);
        assertEquals("Enter a phrase", ShadowToast.getTextOfLatestToast());
        type("Phrase", "測試");
        // Latin syllables are refused with a toast, and nothing is stored.
        type("Bopomofo", "ce4 shi4");
        press("Add user phrase", 0);
        assertEquals("Enter Bopomofo syllables separated by spaces", ShadowToast.getTextOfLatestToast());
        assertEquals("", phrases());
        // Find Bopomofo offers readings with ㄘㄜˋ ㄕˋ checked first and removes the Bopomofo field;
        // adding then stores the phrase and closes the form.
        press("Find Bopomofo", 0);
        assertTrue(find("ㄘㄜˋ ㄕˋ").get(0).checked);
        assertEquals(0, find("Bopomofo").size());
        press("Add user phrase", 0);
        assertEquals("測試=ㄘㄜˋ ㄕˋ;", phrases());
        assertEquals(0, find("Add user phrase").size());
    }

    @Test
    public void deleteAndResetWaitForTheirConfirmations() {
        open();
        // open() has filled ChewingHolder.chewing, so phrases are added straight to the engine,
        // and the screen is opened again to list them.
        ChewingHolder.chewing.userPhraseAdd("測試", "ㄘㄜˋ ㄕˋ", ChewingHolder.chewing.context);
        ChewingHolder.chewing.userPhraseAdd("語言", "ㄩˇ ㄧㄢˊ", ChewingHolder.chewing.context);
        open();
        press("Delete", 0);
        press("Cancel", 0);
        assertEquals(2, find("Delete").size());
        // The first press asks to confirm the first row; index 2 is the dialog's Delete, which
        // follows both rows' buttons in tree order.
        press("Delete", 0);
        press("Delete", 2);
        assertEquals("語言=ㄩˇ ㄧㄢˊ;", phrases());
        // Reset asks twice: cancelling the second confirmation keeps the phrases, and confirming
        // both clears them.
        press("Reset", 0);
        press("Reset", 1);
        press("Cancel", 0);
        assertEquals("語言=ㄩˇ ㄧㄢˊ;", phrases());
        press("Reset", 0);
        press("Reset", 1);
        press("Reset", 1);
        assertEquals("", phrases());
        assertEquals(1, find("No user phrases").size());
    }

    @Test
    public void backupWritesTheCsvThatRestoreAddsBack() throws Exception {
        open();
        ChewingHolder.chewing.userPhraseAdd("測試", "ㄘㄜˋ ㄕˋ", ChewingHolder.chewing.context);
        open();
        File backup = File.createTempFile("backup", ".csv");
        press("Backup", 0);
        answerPicker(backup);
        // The backup is a CSV with a "phrase,bopomofo" header and one row per phrase.
        assertEquals("phrase,bopomofo\n測試,ㄘㄜˋ ㄕˋ\n", new String(Files.readAllBytes(backup.toPath()), StandardCharsets.UTF_8));
        assertEquals("Backed up 1 phrases", ShadowToast.getTextOfLatestToast());
        ChewingHolder.chewing.userPhraseRemove("測試", "ㄘㄜˋ ㄕˋ", ChewingHolder.chewing.context);
        press("Restore", 0);
        answerPicker(backup);
        assertEquals(1, find("Add the 1 phrases of this file to the user phrases?").size());
        // Index 0 is the screen's Restore button and index 1 is the confirmation dialog's.
        press("Restore", 1);
        assertEquals("測試=ㄘㄜˋ ㄕˋ;", phrases());
        assertEquals("Restored 1 phrases", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restoreReportsEachFaultOfTheCsvAndAddsNothing() throws Exception {
        open();
        // Each case pairs file contents with the toast they should give; rows are counted from 1
        // after the header, so in the third case row 2 is refused even though row 1 is valid.
        String[][] cases = {
            {"phrase;bopomofo\n測試;ㄘㄜˋ ㄕˋ\n", "The CSV header is not \"phrase,bopomofo\""},
            {"phrase,bopomofo\n測試\n", "Row 1 of the CSV does not hold a phrase and its Bopomofo"},
            {"phrase,bopomofo\n語言,ㄩˇ ㄧㄢˊ\n測試,ce4 shi4\n", "Row 2 of the CSV has invalid Bopomofo"},
            {"", "The chosen file is not a user-phrase CSV"},
        };
        for (String[] each : cases) {
            press("Restore", 0);
            answerPicker(csv(each[0]));
            assertEquals(each[1], ShadowToast.getTextOfLatestToast());
            // Only the screen's Restore remains, so no confirmation opened, and at the end no row
            // of any file was added.
            assertTrue(find("Restore").size() == 1);
        }
        assertEquals("", phrases());
    }
}
