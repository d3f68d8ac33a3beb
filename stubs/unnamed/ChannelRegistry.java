/* Stand-in for a flag broadcaster's channels and the global flag. */
package unnamed;

import java.util.ArrayList;

public class ChannelRegistry {
    public final FlagBroadcaster owner;
    public final ArrayList channels = new ArrayList();
    public boolean enabled;

    public ChannelRegistry(FlagBroadcaster owner) {
        this.owner = owner;
    }
}
