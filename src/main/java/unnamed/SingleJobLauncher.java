/* Runs its block in one job at a time: a new launch cancels the job that ran before. */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;

public final class SingleJobLauncher {
    public final AtomicReference currentJob = new AtomicReference(null);
    public final Function2 block;

    public SingleJobLauncher(Function2 block) {
        this.block = block;
    }
}
