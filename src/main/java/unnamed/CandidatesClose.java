/*
 * One shared event; ChewingActions.backspace sends it once no candidate list is open.
 */
package unnamed;

public final class CandidatesClose implements ServiceEvent {
    public static final CandidatesClose INSTANCE = new CandidatesClose();
}
