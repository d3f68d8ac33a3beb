/* Stand-in for Compose foundation's press interaction (obfuscated k51): one press that a clickable holds. */
package unnamed;

public class k51 {
}
