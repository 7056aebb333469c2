/*
 * Runnable that calls one of two static methods on d0 with the stored instance: id 0 runs j and
 * any other id runs i.
 */
package unnamed;

public final class TwoWayRunnable implements Runnable {
    public final int id;
    public final com.applovin.impl.d0 target;

    public TwoWayRunnable(com.applovin.impl.d0 d0, int i) {
        this.id = i;
        this.target = d0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.id;
        com.applovin.impl.d0 d0 = this.target;
        switch (i) {
            case 0:
                com.applovin.impl.d0.j(d0);
                break;
            default:
                com.applovin.impl.d0.i(d0);
                break;
        }
    }
}
