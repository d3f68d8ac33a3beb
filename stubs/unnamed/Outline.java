/* Stand-in for the outline that a layer's shape gives at its size. */
package unnamed;

public class Outline {
}
