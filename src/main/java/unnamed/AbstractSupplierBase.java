package unnamed;

public abstract class AbstractSupplierBase extends ArityLambda implements LambdaFunction {
    protected AbstractSupplierBase() {
        super(0);
    }
}
