package unnamed;

public final class CandidatePair {
    public final Object first;
    public final Object second;
    /** The same two values under the names that a menu's items are read by. */
    public final Object name;
    public final Object value;
    /** The same two values as a key's label and drawable, as WindowBoundsProvider.keysOf reads them. */
    public final Object label;
    public final Object code;
    /** Built with seven colours, it is a navigation-bar item's colours, as SettingsComposable builds it. */
    public long selectedIconColor, selectedTextColor, indicatorColor, unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor;

    public CandidatePair(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.name = first;
        this.value = second;
        this.label = first;
        this.code = second;
    }

    public CandidatePair(long selectedIcon, long selectedText, long indicator, long unselectedIcon, long unselectedText, long disabledIcon, long disabledText) {
        this(null, null);
        selectedIconColor = selectedIcon;
        selectedTextColor = selectedText;
        indicatorColor = indicator;
        unselectedIconColor = unselectedIcon;
        unselectedTextColor = unselectedText;
        disabledIconColor = disabledIcon;
        disabledTextColor = disabledText;
    }
}
