/*
 * Stand-in for kotlin-stdlib's suspend lambda base: a resuming continuation whose steps are
 * invokeSuspend, and whose create makes a fresh copy bound to a completion and a receiver. Declared
 * in Java so that Kotlin subclasses may take the completion as nullable or not.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends ResumingContinuation {
    protected SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    protected SuspendLambda(int arity) {
        super(arity, null);
    }

    public abstract Object invokeSuspend(Object result);

    /** Lambdas that are only ever invoked directly need no copies, as with the stdlib's base. */
    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Any?) has not been overridden");
    }

    @Override
    public final Object resumeStep(Object result) {
        return invokeSuspend(result);
    }
}
