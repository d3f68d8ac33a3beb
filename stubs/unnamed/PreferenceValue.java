/*
 * Stand-in for a preference library's observable preference value: a state that compositions read,
 * whose writes are stored in the default SharedPreferences under its key, and which follows what
 * others store there.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceValue extends MutableState implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final SharedPreferences preferences;
    private final String key;
    private final MutableState state;

    public PreferenceValue(SharedPreferences preferences, String key, Object stored) {
        this.preferences = preferences;
        this.key = key;
        this.state = StateFactory.mutableStateOf(stored);
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences changed, String changedKey) {
        if (key.equals(changedKey)) {
            state.setValue(changed.getAll().get(key));
        }
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }
}
