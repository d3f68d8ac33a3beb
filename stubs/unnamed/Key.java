/* Stand-in for Compose foundation's vertical arrangement of a column's children. */
package unnamed;

public interface Key {
}
