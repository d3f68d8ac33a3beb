/* Stand-in for a Compose foundation receiver of a failure (obfuscated pf0): n takes the error. */
package unnamed;

public class pf0 {
    public Throwable error;

    public void n(Throwable error) {
        this.error = error;
    }
}
