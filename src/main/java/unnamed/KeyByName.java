/*
 * An event naming a key by its Android key-code name, which KeyCodeSpec.onEnter dispatches.
 */
package unnamed;

public final class KeyByName implements ServiceEvent {
    public final String keyName;

    public KeyByName(String keyName) {
        this.keyName = keyName;
    }
}
