/*
 * What the shared engine is doing now.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

import org.ghostsinthelab.apps.guilelessbopomofo.Chewing;

public final class ChewingStatus {
    public static final List candidateList = EmptyList.INSTANCE;

    private ChewingStatus() {
    }

    /** True when no candidate list is open. */
    public static boolean isIdle() {
        Chewing chewing = ChewingHolder.chewing;
        return chewing.candTotalChoice(chewing.context) == 0;
    }
}
