/* Stand-in for Kotlin's two-argument function type as the obfuscated files implement it (h). */
package unnamed;

public interface q50 {
    Object h(Object first, Object second);
}
