/* Each character's Bopomofo readings, as the engine's dictionary gives them; null until ContextLoadTask builds it. */
package unnamed;

import java.util.Map;

public final class BopomofoTable {
    public static volatile Map<Character, java.util.List<String>> charMap;

    private BopomofoTable() {
    }
}
