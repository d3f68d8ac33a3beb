/*
 * Stand-in for a Compose preference library's state of one stored preference: its key, and its
 * value, which reads the default SharedPreferences and stores what is written to it.
 */
package unnamed;

public final class PreferenceState {
    public final String key;
    public final PreferenceValue value;

    public PreferenceState(String key, PreferenceValue value) {
        this.key = key;
        this.value = value;
    }
}
