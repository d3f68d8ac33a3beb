/*
 * Stand-in for what a Compose dialog's effect returns when the dialog is shown: disposing it
 * dismisses the dialog.
 */
package unnamed;

public final class DisposeAction {
    public final byte kind;
    public final ComposeDialog dialog;

    public DisposeAction(ComposeDialog dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    public final void dispose() {
        dialog.dismiss();
    }
}
