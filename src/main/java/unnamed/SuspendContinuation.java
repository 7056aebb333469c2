/*
 * Resumes delegate.execute with this continuation after storing the resumed value, and returns
 * either the suspension marker unchanged or the result wrapped in WrappedResult.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
   public int label;
   public final SuspendingSource delegate;
   public Object result;

   public SuspendContinuation(SuspendingSource delegate, ContinuationBase completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Only the sign bit is added, so the low bits survive; label 2, for example, becomes
      // Integer.MIN_VALUE | 2.
      int flagged = this.label | Integer.MIN_VALUE;
      this.label = flagged;
      value = this.delegate.execute(null, 0, 0L, this);
      Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
      return value == suspended ? value : new WrappedResult(value);
   }
}
