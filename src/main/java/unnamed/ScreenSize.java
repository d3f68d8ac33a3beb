/*
 * The size class of the window that the keyboard fills: LARGE_SCREEN from 600 dp wide on, which
 * gives the enter key less width.
 */
package unnamed;

import android.content.Context;

public enum ScreenSize {
    LARGE_SCREEN,
    REGULAR_SCREEN;

    public static ScreenSize of(Context context) {
        MetricsResult metrics = WindowMetricsProvider.DEFAULT.computeMetrics(context, new MetricsOptions());
        return metrics.bounds.width() / metrics.density >= 600 ? LARGE_SCREEN : REGULAR_SCREEN;
    }
}
