/* Stand-in for Compose UI's runnable that runs a toolbar callback on the view's thread; kind is the lambda's id. */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InvalidateRunnable implements Runnable {
    public final Function0 command;
    public final byte kind;

    public InvalidateRunnable(Function0 command, byte kind) {
        this.command = command;
        this.kind = kind;
    }

    @Override
    public void run() {
        command.invoke();
    }
}
