package unnamed;

/** A no-argument callback handed to the dialogs; Kotlin passes lambdas, Java returns Unit.INSTANCE. */
public interface Action {
    /**
     * Object rather than void, so Kotlin lambdas that return Unit can implement it.
     */
    Object invoke();
}
