/* Applies the stored engine settings that the settings screen writes to the shared engine. */
package unnamed;

import android.content.SharedPreferences;

import org.ghostsinthelab.apps.guilelessbopomofo.Chewing;

public final class ChewingSettings {
    public final SharedPreferences prefs;

    public ChewingSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void apply() {
        Chewing chewing = ChewingHolder.chewing;
        chewing.setSpaceAsSelection(prefs.getBoolean("user_enable_space_as_selection", true) ? 1 : 0, chewing.context);
        chewing.setPhraseChoiceRearward(prefs.getBoolean("user_phrase_choice_rearward", false) ? 1 : 0, chewing.context);
    }
}
