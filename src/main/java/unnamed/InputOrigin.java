/*
 * Where a cursor move comes from: a touch on the buffer (replayed into the engine) or a physical
 * key that the engine has already handled (read back from the engine).
 */
package unnamed;

public enum InputOrigin {
    TOUCHSCREEN,
    PHYSICAL_KEYBOARD
}
