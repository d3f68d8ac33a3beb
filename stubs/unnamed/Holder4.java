/* The same preference state under SettingsComposable's name. */
package unnamed;

public final class Holder4 extends PreferenceState {
    public Holder4(PreferenceValue value) {
        super(value);
    }
}
