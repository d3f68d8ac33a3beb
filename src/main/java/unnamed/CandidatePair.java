package unnamed;

public final class CandidatePair {
    public final Object first;
    public final Object second;
    /** Built with seven colours, it is a navigation-bar item's colours, as SettingsComposable builds it. */
    public long selectedIconColor, selectedTextColor, indicatorColor, unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor;

    public CandidatePair(Object first, Object second) {
        this.first = first;
        this.second = second;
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
