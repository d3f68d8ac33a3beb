/*
 * A keyboard layout. The stored ones: layoutName is the value of user_keyboard_layout,
 * chewingKbType the libchewing keyboard type name, and PreferenceSyncer.applyLayout switches on the
 * ordinal. A layout of keys (WindowBoundsProvider.createKeyboardLayout) holds its rows of KeySpecs,
 * top row first.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class KeyboardLayout {
    public static final KeyboardLayout KB_DEFAULT = new KeyboardLayout(0, "KB_DEFAULT", "KB_DEFAULT");
    public static final KeyboardLayout KB_HSU = new KeyboardLayout(1, "KB_HSU", "KB_HSU");
    public static final KeyboardLayout KB_ET = new KeyboardLayout(2, "KB_ET", "KB_ET");
    public static final KeyboardLayout KB_ET26 = new KeyboardLayout(3, "KB_ET26", "KB_ET26");
    public static final KeyboardLayout KB_DACHEN_CP26 = new KeyboardLayout(4, "KB_DACHEN_CP26", "KB_DACHEN_CP26");
    public static final KeyboardLayout KB_DACHEN_COMPACT = new KeyboardLayout(5, "KB_DACHEN_COMPACT", "KB_DEFAULT");

    public static final List entryList = Arrays.asList(KB_DEFAULT, KB_HSU, KB_ET, KB_ET26, KB_DACHEN_CP26, KB_DACHEN_COMPACT);
    public static final Companion Companion = new Companion();

    private final int ordinal;
    public final String layoutName;
    public final String chewingKbType;
    public final List rows;

    private KeyboardLayout(int ordinal, String layoutName, String chewingKbType) {
        this.ordinal = ordinal;
        this.layoutName = layoutName;
        this.chewingKbType = chewingKbType;
        this.rows = null;
    }

    public KeyboardLayout(List rows) {
        this.ordinal = -1;
        this.layoutName = null;
        this.chewingKbType = null;
        this.rows = rows;
    }

    public int ordinal() {
        return ordinal;
    }

    public static final class Companion {
    }
}
