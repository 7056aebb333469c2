/*
 * Base for zero-argument Kotlin lambdas; the constructor passes arity 0 to Lambda.
 */
package unnamed;

public abstract class AbstractSupplierBase extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    protected AbstractSupplierBase() {
        super(0);
    }
}
