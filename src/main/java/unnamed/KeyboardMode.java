/*
 * What the keyboard area shows. PreferenceSyncer.dispatchMode switches on the ordinal: 0 and 3
 * refresh the keyboard, 1 opens symbols, 2 pages candidates, 4 applies the physical layout.
 */
package unnamed;

public enum KeyboardMode {
    MAIN,
    SYMBOLS,
    CANDIDATES,
    QWERTY,
    COMPACT
}
