/* Stand-in for AndroidX window's metrics calculator: the window metrics of a context. */
package unnamed;

import android.content.Context;

public interface MetricsProvider {
    MetricsResult computeMetrics(Context context, MetricsOptions options);
}
