/* Stand-in for Compose text's cached layout of a substituted text. */
package unnamed;

public final class LayoutCacheEntry {
}
