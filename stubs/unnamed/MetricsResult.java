/* Stand-in for AndroidX window's WindowMetrics: the window's bounds and density. */
package unnamed;

import android.graphics.Rect;

public final class MetricsResult {
    public final Rect bounds;
    public final float density;

    public MetricsResult(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
