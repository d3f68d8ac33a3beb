/*
 * Stand-in for the density that a new graphics layer starts with, until its owner sets the
 * screen's; and for a Compose preference library's remembered preference states (string, boolean
 * and int, over the default SharedPreferences of the composition's context) and
 * rememberComposableLambda.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.functions.Function2;

public final class Preferences {
    private Preferences() {
    }

    public static PreferenceState stringPreference(String key, String defaultValue, Composer composer) {
        return remember(key, composer, preferences -> preferences.getString(key, defaultValue));
    }

    public static PreferenceState booleanPreference(String key, boolean defaultValue, Composer composer) {
        return remember(key, composer, preferences -> preferences.getBoolean(key, defaultValue));
    }

    public static PreferenceState intPreference(String key, int defaultValue, Composer composer, int changed) {
        return remember(key, composer, preferences -> preferences.getInt(key, defaultValue));
    }

    private static PreferenceState remember(String key, Composer composer, java.util.function.Function<SharedPreferences, Object> read) {
        Object state = composer.rememberedValue();
        if (state == ComposerConstants.EMPTY) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences((Context) composer.consume(d5.b));
            state = new Holder4(new PreferenceValue(preferences, key, read.apply(preferences)));
            composer.updateRememberedValue(state);
        }
        return (PreferenceState) state;
    }

    public static ComposableBlock composableLambda(int key, Function2 block, Composer composer) {
        // The key and composer are ignored here, so each call wraps the block anew, unlike
        // Compose's rememberComposableLambda, which remembers one lambda per key in the
        // composition and updates its block on recomposition.
        return block::invoke;
    }

    public static Density createLayer() {
        return new UnitDensity(1f, 1f);
    }

    /** A density with its own factors, converting as the layer does. */
    public static final class UnitDensity implements Density {
        private final float density;
        private final float fontScale;

        public UnitDensity(float density, float fontScale) {
            this.density = density;
            this.fontScale = fontScale;
        }

        @Override public float getDensity() { return density; }
        @Override public float getFontScale() { return fontScale; }
        @Override public float toDp(long sp) { return ListStore.unitToDp(sp, this); }
        @Override public int roundToPx(float dp) { return ListStore.floatToPx(dp, this); }
        @Override public long toSp(long px) { return ListStore.unitToSp(px, this); }
        @Override public long toSize(float dp) { return ListStore.toSizeFromFloat(dp, this); }
        @Override public float toDp(int px) { return px / density; }
        @Override public float toDp(float px) { return px / density; }
        @Override public long toSize(long px) { return ListStore.toSizeFromLong(px, this); }
        @Override public float toPx(long sp) { return ListStore.unitToPx(sp, this); }
        @Override public float toPx(float dp) { return dp * density; }
    }
}
