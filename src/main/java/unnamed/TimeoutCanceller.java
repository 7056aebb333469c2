/*
 * Timeout that cancels its HTTP call when the timeout fires.
 */
package unnamed;

public final class TimeoutCanceller extends okio.AsyncTimeout {
   public final okhttp3.Call call;

   public TimeoutCanceller(okhttp3.Call call) {
      this.call = call;
   }

   @Override
   public final void timedOut() {
      this.call.cancel();
   }
}
