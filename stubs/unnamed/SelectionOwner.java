/*
 * Stand-in for Compose UI's text toolbar owner: the view it shows over, its current action mode and
 * the scope whose dispatch it asks for when the toolbar's effect starts.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

public class SelectionOwner {
    public final View view;
    public ActionMode actionMode;
    public final Scope scope = new Scope();

    public SelectionOwner(View view) {
        this.view = view;
    }

    /** Counts the dispatches asked for. */
    public static final class Scope {
        public int dispatches;

        public void onDispatch() {
            dispatches++;
        }
    }
}
