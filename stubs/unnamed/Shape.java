/* Stand-in for Compose UI's Shape, the outline that a layer clips to. */
package unnamed;

public interface Shape {
    /** The outline of the shape at a size; nothing is measured, so it is the size's whole box. */
    default ResultUtils createOutline(Size size, LayoutDirection direction, DrawScope density) {
        return new ResultUtils(size);
    }
}
