/*
 * Resumes a suspended emit on a ValueCollector: invokeSuspend stores the resumed value in result,
 * sets the sign bit of stateBits, then re-enters emit with a null value and this continuation.
 */
package unnamed;

public final class EmitContinuation extends ContinuationBase {
    public Object result;
    public int stateBits;
    public final ValueCollector collector;

    public EmitContinuation(ValueCollector collector, CoroutineContinuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
