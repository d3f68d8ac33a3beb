/*
 * The settings screen: it sets the general settings content, whose status line follows whether
 * the system lists this input method as enabled, and whose button opens the system's input-method
 * settings.
 */
package org.ghostsinthelab.apps.guilelessbopomofo;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import unnamed.ComponentActivity;
import unnamed.LaunchTarget;
import unnamed.LayoutScope;
import unnamed.MutableState;
import unnamed.SettingsContentLambda;
import unnamed.StateFactory;

public class SettingsActivity extends ComponentActivity {
    private final MutableState serviceEnabled = StateFactory.mutableStateOf(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsContentLambda content = new SettingsContentLambda(new LaunchTarget(this),
                new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), serviceEnabled, (byte) 0);
        setContent((composer, changed) -> content.invoke(LayoutScope.INSTANCE, composer, 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean enabled = false;
        for (InputMethodInfo method : getSystemService(InputMethodManager.class).getEnabledInputMethodList()) {
            enabled |= method.getPackageName().equals(getPackageName());
        }
        serviceEnabled.setValue(enabled);
    }
}
