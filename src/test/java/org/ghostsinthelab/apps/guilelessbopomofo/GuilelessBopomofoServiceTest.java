package org.ghostsinthelab.apps.guilelessbopomofo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CandidateItem;
import unnamed.ChewingHolder;

@RunWith(RobolectricTestRunner.class)
public class GuilelessBopomofoServiceTest {
    @Test
    public void bopomofoKeysCommitChineseText() {
        GuilelessBopomofoService service = Robolectric.setupService(GuilelessBopomofoService.class);
        BaseInputConnection editor = new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), true);
        service.onCreateInputMethodInterface().startInput((InputConnection) editor, new EditorInfo());
        KeyCharacterMap keys = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
        for (KeyEvent event : keys.getEvents("hk4g4".toCharArray())) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                service.onKeyDown(event.getKeyCode(), event);
            }
        }
        Chewing chewing = ChewingHolder.chewing;
        assertEquals("測試", chewing.bufferStringStatic(chewing.context));
        assertEquals("", editor.getEditable().toString());
        // the candidate list opens on the character before the cursor; its second candidate replaces it
        service.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        List<?> candidates = (List<?>) service.keyboardState.candidates.getValue();
        String second = ((CandidateItem) candidates.get(1)).text;
        service.onKeyDown(KeyEvent.KEYCODE_2, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_2));
        String buffer = chewing.bufferStringStatic(chewing.context);
        assertTrue(buffer.endsWith(second));
        service.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(buffer, editor.getEditable().toString());
    }
}
