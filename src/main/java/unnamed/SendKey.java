/*
 * A service event carrying a raw int Android key code.
 */
package unnamed;

public final class SendKey implements ServiceEvent {
    public final int keyCode;

    public SendKey(int keyCode) {
        this.keyCode = keyCode;
    }
}
