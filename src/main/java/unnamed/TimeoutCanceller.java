package unnamed;

public final class TimeoutCanceller extends WatchdogTimeout {
   public final CancellableCall call;

   public TimeoutCanceller(CancellableCall call) {
      this.call = call;
   }

   @Override
   public final void timedOut() {
      this.call.cancel();
   }
}
