/* Stand-in for the options that AndroidX window's metrics calculation takes. */
package unnamed;

public final class MetricsOptions {
}
