/*
 * Stand-in for a Compose preference library's state of one stored preference: its value, which
 * reads the default SharedPreferences and stores what is written to it.
 */
package unnamed;

public class PreferenceState {
    /** The value, under both names that the files read. */
    public final PreferenceValue value;
    public final PreferenceValue state;

    public PreferenceState(PreferenceValue value) {
        this.value = value;
        this.state = value;
    }
}
