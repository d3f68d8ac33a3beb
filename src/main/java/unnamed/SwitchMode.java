/*
 * A service event that carries the KeyboardMode given at construction.
 */
package unnamed;

public final class SwitchMode implements ServiceEvent {
    public final KeyboardMode mode;

    public SwitchMode(KeyboardMode mode) {
        this.mode = mode;
    }
}
