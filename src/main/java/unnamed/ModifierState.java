/*
 * The modifier state that KeyboardState starts with, only ever RELEASED.
 */
package unnamed;

public enum ModifierState {
    RELEASED
}
