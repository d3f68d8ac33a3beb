/* Stand-in for Compose UI's offset mapping between field text and shown text (obfuscated nw0). */
package unnamed;

public class nw0 {
}
