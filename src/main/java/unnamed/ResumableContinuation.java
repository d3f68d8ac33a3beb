/*
 * Continuation for a suspend call: invokeSuspend stores the resumed result, flags the state and
 * passes itself back to Coroutines.start so execution continues.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationImpl {
    public CoroutineScope scope;
    public Object result;
    public int state;

    public ResumableContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed so the suspend function continues from its saved state.
        this.state |= Integer.MIN_VALUE;
        return Coroutines.start(null, this);
    }
}
