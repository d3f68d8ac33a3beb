/*
 * The user-phrase screen's access to the engine: it opens the shared engine on the app's user
 * dictionary when the input method has not, holds the phrases that the screen lists, as its load
 * effect reads them, and adds, removes and resets them in the engine.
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

    /** Reads the engine's phrases into phrases. */
    public void load() {
        phrases.setValue(ChewingUserPhrases.getAll());
    }

    /** Adds a phrase with its Bopomofo to the user dictionary; false when the engine refuses it. */
    public boolean add(String phrase, String bopomofo) {
        boolean added = ChewingHolder.chewing.userPhraseAdd(phrase, bopomofo, ChewingHolder.chewing.context) > 0;
        load();
        return added;
    }

    public void remove(String phrase, String bopomofo) {
        ChewingHolder.chewing.userPhraseRemove(phrase, bopomofo, ChewingHolder.chewing.context);
        load();
    }

    /** Empties the user dictionary. */
    public void reset() {
        for (UserPhrase phrase : ChewingUserPhrases.getAll()) {
            ChewingHolder.chewing.userPhraseRemove(phrase.phrase, phrase.bopomofo, ChewingHolder.chewing.context);
        }
        load();
    }
}
