/*
 * Builds BopomofoTable once: it types every Bopomofo syllable into a scratch engine on the system
 * dictionary and records the single characters that the engine offers for it. kind is the lambda's
 * id.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.ghostsinthelab.apps.guilelessbopomofo.Chewing;

public final class ContextLoadTask implements Function2<Object, Object, Object> {
    private static final String INITIALS = "ㄅㄆㄇㄈㄉㄊㄋㄌㄍㄎㄏㄐㄑㄒㄓㄔㄕㄖㄗㄘㄙ";
    private static final String MEDIALS = "ㄧㄨㄩ";
    private static final String FINALS = "ㄚㄛㄜㄝㄞㄟㄠㄡㄢㄣㄤㄥㄦ";
    private static final String TONES = "ˊˇˋ˙";
    /** The default (Dachen) keyboard's key for each Bopomofo letter and tone mark, in the order above. */
    private static final String KEYS = "1qaz2wsxedcrfv5tgbyhn" + "ujm" + "8ik,9ol.0p;/-" + "634" + "7";

    public final Context context;
    public final byte kind;

    public ContextLoadTask(Context context, Continuation completion, int kind) {
        this.context = context;
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The table is built only while charMap is still null, so later calls just return Unit.
        if (BopomofoTable.charMap == null) {
            // The scratch engine's second path is a file in the cache directory, so its typing
            // never touches the real user data.
            BopomofoTable.charMap = build(new File(context.getCacheDir(), "bopomofo-table.sqlite3"));
        }
        return kotlin.Unit.INSTANCE;
    }

    private static Map<Character, List<String>> build(File scratch) {
        Chewing chewing = new Chewing(Chewing.DATA_PATH, scratch.getPath());
        // letters lists every symbol in the same order as KEYS, so a symbol's index in letters is
        // also the index of its key. For example, ㄚ sits at 21+3+0=24 and maps to '8', and ˊ sits
        // at 37 and maps to '6'.
        String letters = INITIALS + MEDIALS + FINALS + TONES;
        Map<Character, List<String>> table = new HashMap<>();
        // An index of -1 leaves that slot empty. That gives 22×4×14−1 = 1231 letter combinations,
        // each tried in five tone forms; the engine rejects most of them.
        for (int i = -1; i < INITIALS.length(); i++) {
            for (int m = -1; m < MEDIALS.length(); m++) {
                for (int f = -1; f < FINALS.length(); f++) {
                    if (i < 0 && m < 0 && f < 0) {
                        continue;
                    }
                    String syllable = (i < 0 ? "" : INITIALS.substring(i, i + 1))
                            + (m < 0 ? "" : MEDIALS.substring(m, m + 1)) + (f < 0 ? "" : FINALS.substring(f, f + 1));
                    for (int t = -1; t < TONES.length(); t++) {
                        String reading = syllable + (t < 0 ? "" : TONES.substring(t, t + 1));
                        for (char letter : reading.toCharArray()) {
                            chewing.handleDefault(KEYS.charAt(letters.indexOf(letter)), chewing.context);
                        }
                        // A reading with no tone mark is the first tone, and space is what ends
                        // such a syllable.
                        if (t < 0) {
                            chewing.handleSpace(chewing.context);
                        }
                        // A reading is looked up only when the engine turned it into exactly one
                        // buffer character. A rejected combination leaves a different buffer
                        // length and is skipped.
                        if (chewing.bufferLen(chewing.context) == 1) {
                            chewing.candOpen(chewing.context);
                            int total = chewing.candTotalChoice(chewing.context);
                            for (int c = 0; c < total; c++) {
                                String candidate = chewing.candStringByIndexStatic(c, chewing.context);
                                // Only single-character candidates are recorded. Each character
                                // collects every reading it was offered under, in loop order, so
                                // the unmarked reading comes before the same syllable's
                                // tone-marked ones.
                                if (candidate.length() == 1) {
                                    table.computeIfAbsent(candidate.charAt(0), key -> new ArrayList<>()).add(reading);
                                }
                            }
                            Chewing.closeCandidates(chewing);
                        }
                        // Backspace runs until both the buffer and the pending Bopomofo are empty,
                        // so every reading starts from a blank engine.
                        while (chewing.bufferLen(chewing.context) > 0 || !chewing.bopomofoStringStatic(chewing.context).isEmpty()) {
                            chewing.handleBackspace(chewing.context);
                        }
                    }
                }
            }
        }
        return table;
    }
}
