package org.ghostsinthelab.apps.guilelessbopomofo;

import static org.junit.Assert.assertEquals;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        service.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("測試", editor.getEditable().toString());
    }
}
