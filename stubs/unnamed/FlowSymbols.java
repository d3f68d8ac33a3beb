/* Stand-in for kotlinx-coroutines' flow marker symbols: NONE marks a claimed slot with nothing pending. */
package unnamed;

public final class FlowSymbols {
    public static final Object NONE = new Object() {
        @Override
        public String toString() {
            return "NONE";
        }
    };

    private FlowSymbols() {
    }
}
