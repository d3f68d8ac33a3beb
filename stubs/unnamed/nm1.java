/* Stand-in for a Compose UI owner (obfuscated nm1) whose b holds the callbacks registered with a. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class nm1 {
    public final Callbacks b = new Callbacks();

    public static final class Callbacks {
        public final List<Function1> callbacks = new ArrayList<>();

        public void a(Function1 callback) {
            callbacks.add(callback);
        }
    }
}
