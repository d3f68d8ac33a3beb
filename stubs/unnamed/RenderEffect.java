/* Stand-in for a graphics layer's render effect. */
package unnamed;

public class RenderEffect {
}
