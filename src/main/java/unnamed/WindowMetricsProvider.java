/*
 * Reads the current window bounds from the platform WindowManager, either alone for an Activity or
 * together with the display density for any Context. DEFAULT and LEGACY are two separate instances
 * with identical behaviour.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements MetricsProvider, MetricsCalculator {
    public static final WindowMetricsProvider DEFAULT = new WindowMetricsProvider();
    public static final WindowMetricsProvider LEGACY = new WindowMetricsProvider();

    @Override
    public final MetricsResult computeMetrics(Context context, MetricsOptions options) {
        WindowManager wm = context.getSystemService(WindowManager.class);
        Rect bounds = wm.getCurrentWindowMetrics().getBounds();
        // Density comes from the context's resources rather than from the window metrics, so it
        // follows that context's configuration.
        float density = context.getResources().getDisplayMetrics().density;
        return new MetricsResult(Objects.requireNonNull(bounds), density);
    }

    @Override
    public final Rect currentBounds(Activity activity) {
        WindowManager wm = activity.getSystemService(WindowManager.class);
        Rect result = wm.getCurrentWindowMetrics().getBounds();
        return result;
    }
}
