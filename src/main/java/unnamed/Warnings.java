/*
 * Sends a warning message to the Android log under the tag Warnings.
 */
package unnamed;

import android.util.Log;

public final class Warnings {
    private Warnings() {
    }

    public static void report(String message) {
        Log.w("Warnings", message);
    }
}
