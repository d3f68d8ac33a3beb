/*
 * Pairs a string key with a Function2 mapper and a mutable enabled flag. When no mapper is passed, the
 * constructors build an rd1 with byte 2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
    public final String key;
    public final Function2 mapper;
    public boolean enabled;

    @Override
    public final String toString() {
        return "AccessibilityKey: " + key;
    }

    public AccessibilityKey(String key) {
        this(key, new rd1((byte) 2));
    }

    public AccessibilityKey(String key, Function2 mapper) {
        this.key = key;
        this.mapper = mapper;
    }

    /**
     * The int argument is ignored. This form starts enabled, while the single-argument form leaves
     * enabled false.
     */
    public AccessibilityKey(String key, int ignored) {
        this(key);
        enabled = true;
    }

    public AccessibilityKey(String key, boolean enabled, Function2 mapper) {
        this(key, mapper);
        this.enabled = enabled;
    }
}
