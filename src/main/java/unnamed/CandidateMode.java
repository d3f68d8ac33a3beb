/*
 * Starts a fresh candidate list at the engine's cursor.
 */
package unnamed;

import org.ghostsinthelab.apps.guilelessbopomofo.Chewing;

public final class CandidateMode {
    private CandidateMode() {
    }

    public static void reset() {
        Chewing chewing = ChewingHolder.chewing;
        Chewing.closeCandidates(chewing);
        chewing.candOpen(chewing.context);
    }
}
