/*
 * Tests the settings activity through ScreenDriver against the app's default SharedPreferences. It
 * checks that stored values show and changed values are written back under their keys. It also
 * checks that dependent sections appear and disappear with the setting that controls them, and
 * that the input-method status follows InputMethodManager's enabled list. A service started after
 * a change must read the new values. theme() composes the app theme inside a bare activity and
 * captures what its content reads.
 */
package org.ghostsinthelab.apps.guilelessbopomofo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;
import unnamed.ChewingHolder;
import unnamed.ComponentActivity;
import unnamed.Composer;
import unnamed.Defaults;
import unnamed.ThemeHolder;
import unnamed.ThemeKt;
import unnamed.ThemeTextColors;
import unnamed.LayoutVariant;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * A new test instance is made for each test, and Robolectric gives each test a fresh
     * application, so these preferences hold only what the test itself writes.
     */
    private final SharedPreferences stored = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Test
    public void settingsShowWhatIsStoredAndStoreWhatIsChanged() {
        // commit() writes synchronously before the activity is built, so the screen sees these
        // values when it is created.
        stored.edit().putString("user_keyboard_layout", "KB_ET26").putBoolean("user_phrase_choice_rearward", true).commit();
        ScreenDriver settings = new ScreenDriver(SettingsActivity.class);
        assertEquals(1, settings.find("ET26").size());
        assertTrue(settings.switchAfter("Choose phrases rearward").checked);
        settings.toggle("Choose phrases rearward");
        // The default true means a false result proves the toggle wrote false, not that the key is
        // missing.
        assertFalse(stored.getBoolean("user_phrase_choice_rearward", true));
        assertFalse(settings.switchAfter("Choose phrases rearward").checked);
        // The first press opens the layout choice on the current layout's row, and the second
        // picks an option from it.
        settings.press("ET26", 0);
        settings.press("Dachen compact", 0);
        assertEquals("KB_DACHEN_COMPACT", stored.getString("user_keyboard_layout", null));
        assertEquals(0, settings.find("ET").size());
        settings.press("Simple", 0);
        // -1 as the default tells an unset key apart from a stored 0, which is the first engine
        // option.
        assertEquals(0, stored.getInt("user_conversion_engine", -1));
        assertTrue(settings.find("Simple").get(0).checked);
        // Opens the space-key choice from its current option, then picks the second option, stored
        // as 1.
        settings.press("Space selects the first candidate", 0);
        settings.press("Space shows the next candidates", 0);
        assertEquals(1, stored.getInt("user_space_cycles_candidates", -1));
    }

    @Test
    public void sectionsFollowTheSettingsTheyDependOn() {
        ScreenDriver settings = new ScreenDriver(SettingsActivity.class);
        assertEquals(0, settings.find("Show the Hsu layout as QWERTY").size());
        // "Dachen" is the label the layout row shows with nothing stored; pressing it opens the
        // list, and "Hsu" selects that layout and shows its QWERTY option.
        settings.press("Dachen", 0);
        settings.press("Hsu", 0);
        assertEquals(1, settings.find("Show the Hsu layout as QWERTY").size());
        // "Hsu" is now the row's label, so this press reopens the list, and ET26 swaps which
        // QWERTY option is shown.
        settings.press("Hsu", 0);
        settings.press("ET26", 0);
        assertEquals(0, settings.find("Show the Hsu layout as QWERTY").size());
        assertEquals(1, settings.find("Show the ET26 layout as QWERTY").size());

        // Each row holds a switch label, a text found only inside the section that switch
        // controls, and whether that section is shown at start; "Suggest English words", for
        // example, starts hidden and shows after one toggle.
        String[][] sections = {
            {"Use space to select candidates", "What space does while the candidates are open.", "true"},
            {"Learn from typing", "Learn new words", "true"},
            {"Suggest English words", "Suggest the next word", "false"},
        };
        for (String[] section : sections) {
            assertEquals(Boolean.parseBoolean(section[2]), settings.find(section[1]).size() == 1);
            settings.toggle(section[0]);
            assertEquals(!Boolean.parseBoolean(section[2]), settings.find(section[1]).size() == 1);
        }
    }

    @Test
    public void theStatusFollowsTheSystemListAndTheButtonOpensItsSettings() {
        ScreenDriver settings = new ScreenDriver(SettingsActivity.class);
        // With no enabled input methods set in the shadow, the status reads "disabled".
        assertEquals(1, settings.find("disabled").size());
        settings.press("Open input-method settings", 0);
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(settings.screen).getNextStartedActivity().getAction());

        // Builds an InputMethodInfo naming this app's service and makes it the only enabled
        // method; a new screen is then built so the status is read again.
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = RuntimeEnvironment.getApplication().getPackageName();
        service.serviceInfo.name = GuilelessBopomofoService.class.getName();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(InputMethodManager.class))
                .setEnabledInputMethodInfoList(Collections.singletonList(new InputMethodInfo(service, false, null, null, 0, false)));
        settings = new ScreenDriver(SettingsActivity.class);
        assertEquals(1, settings.find("enabled").size());
    }

    @Test
    public void whatTheInputMethodReadsChangesItsNextStart() {
        ScreenDriver settings = new ScreenDriver(SettingsActivity.class);
        settings.press("Dachen", 0);
        settings.press("Hsu", 0);
        settings.toggle("Use space to select candidates");
        // Clears the engine shared by screens and service, so the service builds a new one at this
        // start.
        ChewingHolder.chewing = null;
        GuilelessBopomofoService service = Robolectric.setupService(GuilelessBopomofoService.class);
        // A BaseInputConnection over a plain View and an empty EditorInfo are enough for the
        // service to begin input.
        service.onCreateInputMethodInterface().startInput(
                new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), true), new EditorInfo());
        assertEquals(LayoutVariant.HSU, service.keyboardState.layoutVariant.getValue());
        // With Hsu chosen and "Use space to select candidates" turned off, B then two spaces leave
        // "ㄅ " in the buffer and open no candidate list.
        for (int key : new int[] {KeyEvent.KEYCODE_B, KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_SPACE}) {
            service.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
            service.onKeyUp(key, new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertEquals("ㄅ ", ChewingHolder.chewing.bufferStringStatic(ChewingHolder.chewing.context));
        assertEquals(0, ((List<?>) service.keyboardState.candidates.getValue()).size());
    }

    @Test
    public void userInterfaceSettingsStoreTheirValues() {
        ScreenDriver settings = new ScreenDriver(SettingsActivity.class);
        // The slider's change callback is called directly with a float, as a drag would call it,
        // and each change is settled before the next.
        settings.slider("Key height").onChange.invoke(60f);
        ScreenDriver.settle();
        settings.slider("Haptic feedback strength").onChange.invoke(80f);
        ScreenDriver.settle();
        assertEquals(1, settings.find("Height: 60 dp").size());
        assertEquals(1, settings.find("Strength: 80").size());
        settings.toggle("Outline keys");
        settings.toggle("Full screen in landscape");
        settings.press("Dark", 0);
        assertEquals(60, stored.getInt("user_key_button_height", 0));
        assertEquals(80, stored.getInt("user_haptic_feedback_strength", 0));
        assertTrue(stored.getBoolean("user_outline_keys", false));
        // Toggling turned this setting off, so it is on by default.
        assertFalse(stored.getBoolean("user_fullscreen_when_in_landscape", true));
        assertEquals("DARK", stored.getString("user_theme_mode", null));
        assertTrue(settings.find("Dark").get(0).checked);

        ChewingHolder.chewing = null;
        GuilelessBopomofoService service = Robolectric.setupService(GuilelessBopomofoService.class);
        service.onCreateInputMethodInterface().startInput(
                new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), true), new EditorInfo());
        // A newly started service reads the stored key height of 60.
        assertEquals(60, service.keyboardState.keyButtonHeight.getIntValue());
    }

    /** Whether the theme is dark and its primary colour, as the content inside it reads them when it is composed. */
    private static Object[] theme() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Object[] seen = new Object[2];
        activity.setContent((composer, changed) -> {
            ThemeKt.GuilelessBopomofoTheme((c, flags) -> {
                seen[0] = ((ThemeTextColors) ((Composer) c).consume(ThemeKt.themeDefaults)).isDark;
                seen[1] = ((ThemeHolder) ((Composer) c).consume(Defaults.schemeKey)).primary;
                return Unit.INSTANCE;
            }, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        return seen.clone();
    }

    @Test
    public void theThemeFollowsTheStoredModeAndDynamicColour() {
        // The +night qualifier puts the system in dark mode, and with no stored mode the theme
        // follows it.
        RuntimeEnvironment.setQualifiers("+night");
        assertEquals(true, theme()[0]);
        stored.edit().putString("user_theme_mode", "LIGHT").commit();
        Object[] light = theme();
        assertEquals(false, light[0]);
        stored.edit().putString("user_theme_mode", "DARK").commit();
        Object[] dark = theme();
        assertEquals(true, dark[0]);
        // Light and dark modes give different primary colours, and turning on dynamic colour
        // changes the dark primary again.
        assertTrue(!light[1].equals(dark[1]));
        stored.edit().putBoolean("user_dynamic_color", true).commit();
        assertTrue(!dark[1].equals(theme()[1]));
    }
}
