/* What a restore would add: the Uri of its CSV and how many phrases it holds. */
package unnamed;

import android.net.Uri;

public final class RestorePreview {
    public final Uri uri;
    public final int size;

    public RestorePreview(Uri uri, int size) {
        this.uri = uri;
        this.size = size;
    }
}
