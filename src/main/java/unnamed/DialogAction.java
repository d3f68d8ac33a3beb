/*
 * Event handler for a ComposeDialog whose kind picks the action. Kind 0 shows the dialog and
 * returns a DisposeAction for later cleanup. Any other kind treats the event as a back request and
 * runs the dialog's dismiss callback.
 */
package unnamed;

import kotlin.Unit;

public final class DialogAction implements EventSink {
    public final byte kind;
    public final ComposeDialog dialog;

    public DialogAction(ComposeDialog composeDialog, byte b) {
        this.kind = b;
        this.dialog = composeDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        ComposeDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                EffectScope scope = (EffectScope) obj;
                dialog.show();
                // The returned disposal handle is built around the same dialog with kind 1.
                return new DisposeAction(dialog, (byte) 1);
            default:
                BackEventHolder event = (BackEventHolder) obj;
                // Only checks that the properties are non-null before dismissing.
                dialog.properties.getClass();
                dialog.onDismissRequest.run();
                return Unit.INSTANCE;
        }
    }
}
