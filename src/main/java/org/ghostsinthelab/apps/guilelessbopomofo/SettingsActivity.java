/*
 * The settings screen: in the app's theme, the general settings, whose status line follows whether
 * the system lists this input method as enabled and whose button opens the system's input-method
 * settings, and then the user-interface settings.
 */
package org.ghostsinthelab.apps.guilelessbopomofo;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import kotlin.Unit;
import unnamed.ComponentActivity;
import unnamed.Composer;
import unnamed.Holder;
import unnamed.LaunchTarget;
import unnamed.LayoutScope;
import unnamed.MutableState;
import unnamed.SettingsComposable;
import unnamed.SettingsContentLambda;
import unnamed.StateFactory;
import unnamed.ThemeKt;

/**
 * serviceEnabled is a Compose state that starts false. onResume sets it on every resume, so the
 * general section's status line recomposes whenever the answer changes.
 */
public class SettingsActivity extends ComponentActivity {
    private final MutableState serviceEnabled = StateFactory.mutableStateOf(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The general section gets three things: a launcher for the system's input-method settings
        // screen, the intent that opens it, and serviceEnabled, which drives its status line.
        SettingsContentLambda content = new SettingsContentLambda(new LaunchTarget(this),
                new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), serviceEnabled, (byte) 0);
        SettingsComposable userInterface = new SettingsComposable(this, (byte) 10);
        // Inside the app theme the general settings are emitted first, then the user-interface
        // section. The user-interface section's result is what the theme lambda returns.
        setContent((composer, changed) -> {
            ThemeKt.GuilelessBopomofoTheme((c, flags) -> {
                content.invoke(LayoutScope.INSTANCE, c, 0);
                return userInterface.invoke(new Holder(), c, 0);
            }, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
    }

    /**
     * This check runs on every resume, so coming back from the system's input-method settings
     * picks up a change made there.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // With `|=` the flag stays true once any enabled input method belongs to this package. The
        // loop still visits every entry, and an empty list leaves the flag false.
        boolean enabled = false;
        for (InputMethodInfo method : getSystemService(InputMethodManager.class).getEnabledInputMethodList()) {
            enabled |= method.getPackageName().equals(getPackageName());
        }
        serviceEnabled.setValue(enabled);
    }
}
