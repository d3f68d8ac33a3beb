/* Stand-in for one channel of a flag broadcaster: enabled only while requested and the flag is on. */
package unnamed;

public class FlagChannel {
    public boolean requested;
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
