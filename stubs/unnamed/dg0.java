/* Stand-in for Compose foundation's text key command (obfuscated dg0): e tells whether it edits the text. */
package unnamed;

public class dg0 {
    public boolean e;
}
