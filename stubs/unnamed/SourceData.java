/* Stand-in for the source that a SourceHolder hands out. */
package unnamed;

public interface SourceData {
}
