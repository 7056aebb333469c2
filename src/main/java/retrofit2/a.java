/*
 * Runnable that delivers one call outcome to a callback: mode 0 casts the payload to Response and
 * passes it with the call and callback to static method b, and any other mode casts it to
 * Throwable and uses a. A payload of the wrong type for its mode throws ClassCastException.
 */
package retrofit2;

public final class a implements Runnable {
    public final Callback d;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 c;
    public final int b;
    public final Object e;

    public a(DefaultCallAdapterFactory$ExecutorCallbackCall$1 executorCall, Callback callback, Object payload, int mode) {
        this.b = mode;
        this.c = executorCall;
        this.d = callback;
        this.e = payload;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0: {
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.b(this.c, this.d, (Response)this.e);
                break;
            }
            default: {
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.a(this.c, this.d, (Throwable)this.e);
            }
        }
    }
}
