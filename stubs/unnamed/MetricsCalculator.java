/* Stand-in for AndroidX window's metrics calculator: the current bounds of an activity's window. */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface MetricsCalculator {
    Rect currentBounds(Activity activity);
}
