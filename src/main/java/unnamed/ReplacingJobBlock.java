/* The body of a SingleJobLauncher's new job: it cancels the job it replaces, then runs the launcher's block. kind is the lambda's id. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class ReplacingJobBlock implements Function2<Object, Object, Object> {
    public final Job previousJob;
    public final SingleJobLauncher launcher;
    public final byte kind;

    public ReplacingJobBlock(Job previousJob, SingleJobLauncher launcher, Continuation completion, byte kind) {
        this.previousJob = previousJob;
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        return launcher.block.invoke(scope, continuation);
    }
}
