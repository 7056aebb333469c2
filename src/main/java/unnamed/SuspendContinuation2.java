/*
 * Continuation that, on each resume, stores the result, sets the top bit of label and re-enters
 * SuspendWorker.runSuspend with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
    public final SuspendWorker owner;
    public Object resumeInput;
    public int label;
    public Object spillValue;
    public SuspendResult resumeState;

    public SuspendContinuation2(SuspendWorker owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.resumeInput = $result;
        label = (label | Integer.MIN_VALUE);
        return SuspendWorker.runSuspend(owner, this);
    }

}
