/* Stand-in for a painter that an image composable draws. */
package unnamed;

public class ImageSource {
}
