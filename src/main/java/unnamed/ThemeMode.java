/* The stored theme modes (user_theme_mode): follow the system, light or dark, in that order. */
package unnamed;

import java.util.Arrays;
import java.util.List;

import org.ghostsinthelab.apps.guilelessbopomofo.R;

public enum ThemeMode {
    SYSTEM(R.string.theme_follow_system),
    LIGHT(R.string.theme_light),
    DARK(R.string.theme_dark);

    public static final List<ThemeMode> entries = Arrays.asList(values());
    public final int label;

    ThemeMode(int label) {
        this.label = label;
    }
}
