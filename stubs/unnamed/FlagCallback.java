/* Stand-in for the callback that a flag dispatcher tells when the flag changes. */
package unnamed;

public interface FlagCallback {
    void onFlagChanged(boolean enabled);
}
