/*
 * Zero-argument function whose result depends on classId: 0 returns a random Integer of at least
 * 65536, and any other value returns UnitValue.INSTANCE.
 */
package unnamed;

public final class SizeLimitSupplier extends ArityLambda implements NoArgFunction {
    public static final SizeLimitSupplier DEFAULT_LIMIT = new SizeLimitSupplier(0, 0);
    /**
     * classId 1 makes this shared instance return UnitValue.INSTANCE, not a number.
     */
    public static final SizeLimitSupplier ALT_LIMIT = new SizeLimitSupplier(0, 1);
    public final int classId;

    public SizeLimitSupplier(int i, int i2) {
        // The first argument goes to ArityLambda; both shared instances pass 0.
        super(i);
        this.classId = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The bound plus 65536 equals 2^31, so if nextInt stays below its bound the sum
                // peaks at Integer.MAX_VALUE without overflow.
                return Integer.valueOf(RandomSource.DEFAULT.nextInt(2147418112) + 65536);
            default:
                return UnitValue.INSTANCE;
        }
    }
}
