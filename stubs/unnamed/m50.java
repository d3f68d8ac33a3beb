/* Stand-in for Kotlin's one-argument function type as the obfuscated files implement and call it (i). */
package unnamed;

public interface m50 {
    Object i(Object value);
}
