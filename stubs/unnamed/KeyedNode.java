/* Stand-in for a Compose UI delegating node that carries a key and the nodes it delegates to. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class KeyedNode extends NodeState {
    public ElementKey key;
    public final List<NodeState> delegates = new ArrayList<>();

    public final void delegate(NodeState node) {
        delegates.add(node);
    }
}
