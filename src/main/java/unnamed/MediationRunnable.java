/*
 * Runnable that calls one of three static methods on h with the stored handler and Activity, the
 * method being chosen by the id given at construction.
 */
package unnamed;

import android.app.Activity;

public final class MediationRunnable implements Runnable {
    public final int id;
    public final Activity activity;
    public final com.applovin.impl.mediation.h mediationHandler;

    /**
     * The id is the last constructor argument, after the handler and the activity.
     */
    public MediationRunnable(com.applovin.impl.mediation.h handler, Activity activity, int i) {
        this.id = i;
        this.mediationHandler = handler;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.id;
        Activity activity = this.activity;
        com.applovin.impl.mediation.h handler = this.mediationHandler;
        // Id 0 runs c, id 1 runs d, and any other id runs n.
        switch (i) {
            case 0:
                com.applovin.impl.mediation.h.c(handler, activity);
                break;
            case 1:
                com.applovin.impl.mediation.h.d(handler, activity);
                break;
            default:
                com.applovin.impl.mediation.h.n(handler, activity);
                break;
        }
    }
}
