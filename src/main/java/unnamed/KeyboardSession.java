/* The on-screen keyboard's session: the state it shows, the controller that keeps it in step, and the stored settings. */
package unnamed;

import android.content.SharedPreferences;

import org.ghostsinthelab.apps.guilelessbopomofo.GuilelessBopomofoService;

public final class KeyboardSession {
    public final GuilelessBopomofoService service;
    public final KeyboardState keyboardState;
    public final PreferenceSyncer controller;
    public final MutableState sessionState;
    public final SharedPreferences appSettings;

    public KeyboardSession(GuilelessBopomofoService service, KeyboardState keyboardState, PreferenceSyncer controller,
            MutableState sessionState, SharedPreferences appSettings) {
        this.service = service;
        this.keyboardState = keyboardState;
        this.controller = controller;
        this.sessionState = sessionState;
        this.appSettings = appSettings;
    }
}
