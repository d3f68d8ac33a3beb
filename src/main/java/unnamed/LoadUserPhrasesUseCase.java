/*
 * The user-phrase screen's access to the engine: it opens the shared engine on the app's user
 * dictionary when the input method has not, and holds the phrases that the screen lists, as its load effect reads them.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;

import kotlin.collections.CollectionsKt;

import org.ghostsinthelab.apps.guilelessbopomofo.Chewing;

public final class LoadUserPhrasesUseCase {
    public final Context context;
    public final MutableState phrases = StateFactory.mutableStateOf(CollectionsKt.emptyList());

    public LoadUserPhrasesUseCase(Context context) {
        this.context = context;
        if (ChewingHolder.chewing == null) {
            try {
                ChewingHolder.chewing = new Chewing(Chewing.DATA_PATH, new File(context.getFilesDir(), "chewing.sqlite3").getPath());
            } catch (IllegalStateException e) {
                Log.e("UserPhraseManager", "libchewing could not be opened", e);
            }
        }
    }

    public boolean isChewingAvailable() {
        return ChewingHolder.chewing != null;
    }
}
