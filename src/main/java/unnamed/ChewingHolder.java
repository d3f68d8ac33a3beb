/*
 * Holds the one Chewing engine that the service opens and every handler shares.
 */
package unnamed;

import org.ghostsinthelab.apps.guilelessbopomofo.Chewing;

public final class ChewingHolder {
    public static Chewing chewing;

    private ChewingHolder() {
    }
}
