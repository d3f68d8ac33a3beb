/* Stand-in for Kotlin's no-argument function type as the obfuscated files implement it (a). */
package unnamed;

public interface b50 {
    Object a();
}
