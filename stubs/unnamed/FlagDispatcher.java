/* Stand-in for the dispatcher that hands a flag broadcaster's flag to its callback when it changes. */
package unnamed;

public class FlagDispatcher {
    public final FlagBroadcaster owner;
    public final FlagCallback callback;
    private Boolean last;

    public FlagDispatcher(FlagBroadcaster owner, FlagCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void setEnabled(boolean enabled) {
        if (last == null || last != enabled) {
            last = enabled;
            callback.onFlagChanged(enabled);
        }
    }
}
