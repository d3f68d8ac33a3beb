/* A theme mode, as ThemeKt and the settings read it: ThemeOption's entries, by their order. */
package unnamed;

public interface ThemeMode {
    EntryList entries = ThemeOption.entries;

    int ordinal();
}
