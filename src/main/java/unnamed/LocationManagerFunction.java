/*
 * Adapts one of two static methods on r into a FunctionWithThrowable over a LocationManager: the
 * id fixed at construction picks the method, and apply casts its input and returns that method's
 * result.
 */
package unnamed;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

public final class LocationManagerFunction implements FunctionWithThrowable {
    public final int id;
    public final io.appmetrica.analytics.location.impl.r target;

    public LocationManagerFunction(io.appmetrica.analytics.location.impl.r provider, int i) {
        this.id = i;
        this.target = provider;
    }

    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public final Object apply(Object obj) {
        int i = this.id;
        io.appmetrica.analytics.location.impl.r provider = this.target;
        // Only id 0 selects b; every other id selects a.
        switch (i) {
            case 0:
                return io.appmetrica.analytics.location.impl.r.b(provider, (LocationManager) obj);
            default:
                return io.appmetrica.analytics.location.impl.r.a(provider, (LocationManager) obj);
        }
    }
}
