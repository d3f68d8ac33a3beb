/*
 * Holds the state for resuming a suspended call. q stores the result, sets the top bit of label
 * while keeping its low bits, and passes this frame to ak.j.
 */
package unnamed;

public final class ResumeContinuation extends wo {

    public Object result;

    public xk1 delegate;

    public int label;

    public ResumeContinuation(vo completion) {
        super(completion);
    }

    // Marks the continuation as resumed and re-enters the suspending function
    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ak.j(null, this);
    }
}
