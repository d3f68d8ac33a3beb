/*
 * The stored keyboard layouts: layoutName is the value of user_keyboard_layout, chewingKbType
 * the libchewing keyboard type name. PreferenceSyncer.applyLayout switches on the ordinal.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum KeyboardLayout {
    KB_DEFAULT("KB_DEFAULT", "KB_DEFAULT"),
    KB_HSU("KB_HSU", "KB_HSU"),
    KB_ET("KB_ET", "KB_ET"),
    KB_ET26("KB_ET26", "KB_ET26"),
    KB_DACHEN_CP26("KB_DACHEN_CP26", "KB_DACHEN_CP26"),
    KB_DACHEN_COMPACT("KB_DACHEN_COMPACT", "KB_DEFAULT");

    public static final List entryList = Arrays.asList(values());
    public static final Companion Companion = new Companion();

    public final String layoutName;
    public final String chewingKbType;

    KeyboardLayout(String layoutName, String chewingKbType) {
        this.layoutName = layoutName;
        this.chewingKbType = chewingKbType;
    }

    public static final class Companion {
    }
}
