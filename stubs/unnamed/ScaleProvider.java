/* Stand-in for a Compose UI source that reports a scale. */
package unnamed;

public interface ScaleProvider {
    float scale();
}
