/*
 * Holds the Throwable that a future failed with, and provides a shared FAILURE instance for
 * generic failures.
 */
package unnamed;

public final class FutureFailure {

  public static final FutureFailure FAILURE;

  public final Throwable exception;

  public FutureFailure(Throwable exception) {
      
    if (FutureConfig.enabled) {
    }
    // Calling getClass throws NullPointerException for a null exception before the field is
    // assigned.
    exception.getClass();
    this.exception = exception;
  }
  static {
    FAILURE = new FutureFailure(new FailureCause("Failure occurred while trying to finish a future.", 0));
  }
}
