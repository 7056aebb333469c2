/*
 * Continuation that keeps a label, the last resumed result and saved state, and re-enters
 * SuspendFunctions.execute when resumed.
 */
package unnamed;

public final class SuspendingRunner extends ResumableContinuation {
   public int label;
   public Object result;
   public Object savedState;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label before re-entering, leaving the low bits untouched.
      this.label |= Integer.MIN_VALUE;
      SuspendFunctions.execute(null, null, null, this);
      return CoroutineSignals.COROUTINE_SUSPENDED;
   }

   public SuspendingRunner(CoroutineContinuation completion) {
      super(completion);
   }
}
