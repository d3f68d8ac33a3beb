/* Stand-in for the alignment of animated content within its box. */
package unnamed;

public class ContentBounds {
}
