/*
 * What the service knows about the input hardware.
 */
package unnamed;

public final class ImeStatus {
    public boolean hasPhysicalKeyboard;
}
