/* Stand-in for Compose layout constraints handed to a measurer. */
package unnamed;

public interface SizeConstraints {
}
