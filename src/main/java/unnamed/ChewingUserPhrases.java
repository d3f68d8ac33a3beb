/* The phrases of the shared engine's user dictionary. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.ghostsinthelab.apps.guilelessbopomofo.Chewing;

public final class ChewingUserPhrases {
    private ChewingUserPhrases() {
    }

    /** Every user phrase, in the engine's order; none while no engine is open. */
    public static List<UserPhrase> getAll() {
        List<UserPhrase> phrases = new ArrayList<>();
        Chewing chewing = ChewingHolder.chewing;
        if (chewing == null) {
            return phrases;
        }
        String[] pairs = chewing.userPhrases(chewing.context);
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            phrases.add(new UserPhrase(pairs[i], pairs[i + 1]));
        }
        return phrases;
    }
}
