/*
 * Holds a future's failure Throwable, passing it through ArgumentChecks.checkNotNull before
 * storing it.
 */
package unnamed;

public final class FutureFailureChecked {

  public static final FutureFailureChecked FAILURE;

  public final Throwable exception;

 static {
	  // This FAILURE instance uses code 1, where the FutureFailure one uses 0.
	  FAILURE = new FutureFailureChecked(new FailureCause("Failure occurred while trying to finish a future.", 1));
  }
  public FutureFailureChecked(Throwable exception) {

    this.exception = ArgumentChecks.checkNotNull(exception);
  }

}
