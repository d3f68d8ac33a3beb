/*
 * English suggestions of the service. It loads the bundled word and bigram lists and the word
 * history on the dictionary's scope, and refresh ranks the listed words that start with the word
 * before the cursor: first by how often they followed the previous word (the history, then the
 * bigrams), then by their word level (common words have low levels). Suggestions show only in
 * English mode with English prediction on; after a word and a space, with next-word prediction
 * on, they are the words that followed the previous word.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.ghostsinthelab.apps.guilelessbopomofo.Chewing;
import org.ghostsinthelab.apps.guilelessbopomofo.GuilelessBopomofoService;

public final class SuggestionController {
    public static final int MAX_SUGGESTIONS = 3;

    public final ReferenceHolder serviceHolder;
    public final CommitTracker commitState = new CommitTracker();
    public final DictionaryLoader dictionary;
    public final SharedPreferences prefs;
    public boolean learningEnabled;
    /** The words to offer, best first. */
    public final MutableState suggestions = StateFactory.mutableStateOf(CollectionsKt.emptyList());

    public SuggestionController(GuilelessBopomofoService service) {
        this.serviceHolder = service.serviceHolder;
        this.dictionary = service.dictionaryStore.loader;
        this.prefs = service.appSettings;
        this.learningEnabled = prefs.getBoolean("user_enable_english_learning", false);
        BuildersKt.launch(dictionary.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoaderAction(dictionary, null, 0));
        dictionary.setActive(true);
        dictionary.setEnabled(learningEnabled);
        dictionary.refreshSession();
    }

    public void refresh() {
        suggestions.setValue(rank());
    }

    private List<String> rank() {
        Chewing chewing = ChewingHolder.chewing;
        InputConnection ic = ((GuilelessBopomofoService) serviceHolder.target).getCurrentInputConnection();
        LoaderState state = (LoaderState) dictionary.currentState.getValue();
        if (chewing == null || chewing.getChiEngMode(chewing.context) != 0 || ic == null || state.words == null
                || !prefs.getBoolean("user_enable_english_prediction", false)) {
            return CollectionsKt.emptyList();
        }
        CharSequence before = ic.getTextBeforeCursor(48, 0);
        if (before == null) {
            before = "";
        }
        String prefix = TextBoundaries.currentWord(before).toLowerCase(Locale.ROOT);
        boolean nextWord = prefix.isEmpty();
        if (nextWord && !prefs.getBoolean("user_enable_english_next_word_prediction", false)) {
            return CollectionsKt.emptyList();
        }
        String previous = TextBoundaries.previousWord(before).toLowerCase(Locale.ROOT);
        Map<String, Integer> followers = new HashMap<>();
        if (state.bigrams != null) {
            for (Object each : state.bigrams) {
                WordHistoryEntry bigram = (WordHistoryEntry) each;
                if (bigram.previous.equalsIgnoreCase(previous)) {
                    followers.merge(bigram.word.toLowerCase(Locale.ROOT), bigram.count, Integer::sum);
                }
            }
        }
        DictionarySession history = dictionary.session;
        if (history != null) {
            for (Map.Entry<WordPair, Integer> count : history.counts.entrySet()) {
                if (count.getKey().previous.equals(previous)) {
                    followers.merge(count.getKey().word.toLowerCase(Locale.ROOT), count.getValue() * 1000, Integer::sum);
                }
            }
        }
        List<WordEntry> matches = new ArrayList<>();
        for (WordEntry entry : state.words.entries) {
            String word = entry.word.toLowerCase(Locale.ROOT);
            if (nextWord ? followers.containsKey(word) : word.startsWith(prefix)) {
                matches.add(entry);
            }
        }
        matches.sort(Comparator
                .comparingInt((WordEntry entry) -> -followers.getOrDefault(entry.word.toLowerCase(Locale.ROOT), 0))
                .thenComparingInt(entry -> entry.level));
        List<String> ranked = new ArrayList<>();
        for (WordEntry entry : matches) {
            if (ranked.size() == MAX_SUGGESTIONS) {
                break;
            }
            ranked.add(entry.word);
        }
        return ranked;
    }
}
