/*
 * Imports the user phrases of a CSV behind a content Uri into the shared engine's user dictionary,
 * on the IO dispatcher, through PhraseImportCoroutine's import body.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.ghostsinthelab.apps.guilelessbopomofo.Chewing;

public final class UriLoader {
    private UriLoader() {
    }

    public static Object load(Context context, Uri uri, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, completion) -> {
            PhraseImportResult result = (PhraseImportResult) new PhraseImportCoroutine(context, uri, null, (byte) 3)
                    .invoke(scope, completion);
            Chewing chewing = ChewingHolder.chewing;
            int added = 0;
            if (result != null && chewing != null) {
                for (UserPhrase phrase : result.phrases) {
                    added += chewing.userPhraseAdd(phrase.phrase, phrase.bopomofo, chewing.context) > 0 ? 1 : 0;
                }
            }
            Log.i("UserPhraseManager", "Imported " + added + " user phrases from " + uri);
            return result;
        }, continuation);
    }
}
