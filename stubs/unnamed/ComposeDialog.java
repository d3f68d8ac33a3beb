/*
 * Stand-in for Compose UI's dialog window: an Android Dialog that shows dialog content, with the
 * properties it was opened with and the callback that asks the content to close it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class ComposeDialog extends Dialog {
    public final Object properties;
    public final Runnable onDismissRequest;

    public ComposeDialog(Context context, Object properties, Runnable onDismissRequest) {
        super(context);
        this.properties = properties;
        this.onDismissRequest = onDismissRequest;
    }
}
