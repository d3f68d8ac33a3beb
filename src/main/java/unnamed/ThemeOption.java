/* The stored theme modes (user_theme_mode): follow the system, light or dark, in that order, each with its stored value and label. */
package unnamed;

import org.ghostsinthelab.apps.guilelessbopomofo.R;

public enum ThemeOption implements ThemeMode {
    SYSTEM("SYSTEM", R.string.theme_follow_system),
    LIGHT("LIGHT", R.string.theme_light),
    DARK("DARK", R.string.theme_dark);

    public static final EntryList entries = new EntryList(values());
    public final String value;
    public final int label;

    ThemeOption(String value, int label) {
        this.value = value;
        this.label = label;
    }
}
