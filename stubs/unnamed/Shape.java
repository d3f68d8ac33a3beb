/* Stand-in for Compose UI's Shape, the outline that a layer clips to. */
package unnamed;

public interface Shape {
}
