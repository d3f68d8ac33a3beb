/*
 * Editing keys sent to the shared engine while the service is composing; each one then lets the
 * service read the engine's buffer back.
 */
package unnamed;

import java.util.List;

import org.ghostsinthelab.apps.guilelessbopomofo.Chewing;
import org.ghostsinthelab.apps.guilelessbopomofo.GuilelessBopomofoService;

public final class ChewingActions {
    public static final List items = ChewingStatus.candidateList;

    private ChewingActions() {
    }

    public static void backspace(GuilelessBopomofoService service) {
        Chewing chewing = ChewingHolder.chewing;
        chewing.handleBackspace(chewing.context);
        service.handleEvent(BufferUpdated.INSTANCE);
        // a backspace first closes an open candidate list; the keyboard then leaves its candidates too
        if (ChewingStatus.isIdle()) {
            service.handleEvent(CandidatesClose.INSTANCE);
        }
    }

    public static void space(GuilelessBopomofoService service) {
        Chewing chewing = ChewingHolder.chewing;
        chewing.handleSpace(chewing.context);
        service.handleEvent(BufferUpdated.INSTANCE);
        // with space as the selection key the engine opens its candidates; the keyboard shows them
        if (!ChewingStatus.isIdle()) {
            service.handleEvent(new SwitchMode(KeyboardMode.CANDIDATES));
        }
    }

    /** Commits the buffer into the editor. */
    public static void enter(GuilelessBopomofoService service, CommitMode mode) {
        Chewing chewing = ChewingHolder.chewing;
        chewing.handleEnter(chewing.context);
        service.handleEvent(BufferUpdated.INSTANCE);
    }
}
