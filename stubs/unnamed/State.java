/*
 * Stand-in for Jetpack Compose runtime's State: a value that a composition reads. A plain State
 * holds none; the states of StateFactory, the preferences and the animations give theirs.
 */
package unnamed;

public class State {
    public Object getValue() {
        return null;
    }
}
