/*
 * Keeps a singly linked queue of timeouts behind a sentinel head node, ordered by remaining time,
 * all stored in static state on WatchdogTimeout. schedule creates the head and starts a daemon
 * watchdog thread on first use, then inserts the node in order; remove unlinks a node; takeNext
 * waits for and detaches the earliest due node. Because takeNext awaits and schedule signals the
 * shared condition, callers must hold the lock that owns that condition.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutQueue {
   // Returns the head itself when the watchdog stayed idle long enough to stop.
   public static WatchdogTimeout takeNext() throws InterruptedException {
      // Returns null when the caller should simply try again: after a wait that ended, or when the
      // first node is not yet due.
      WatchdogTimeout head = WatchdogTimeout.access$getHead$cp();
      SharedUtils.checkNotNull(head);
      WatchdogTimeout node = WatchdogTimeout.access$getNext$p(head);
      if (node == null) {
         long startNanos = System.nanoTime();
         // Empty queue: wait up to the idle timeout in milliseconds.
         WatchdogTimeout.access$getCondition$cp().await(WatchdogTimeout.access$getIDLE_TIMEOUT_MILLIS$cp(), TimeUnit.MILLISECONDS);
         WatchdogTimeout currentHead = WatchdogTimeout.access$getHead$cp();
         SharedUtils.checkNotNull(currentHead);
         // The elapsed time is rechecked because await can return early on a signal; the head is
         // returned only if the queue stayed empty for the full idle period.
         if (WatchdogTimeout.access$getNext$p(currentHead) == null && System.nanoTime() - startNanos >= WatchdogTimeout.access$getIDLE_TIMEOUT_NANOS$cp()) {
            return WatchdogTimeout.access$getHead$cp();
         } else {
            head = null;
         }

         return head;
      } else {
         long waitNanos = WatchdogTimeout._access$remainingNanos(node, System.nanoTime());
         if (waitNanos > 0L) {
            WatchdogTimeout.access$getCondition$cp().await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
         } else {
            // The first node is due: unlink it from the front, clear its link and set its state to
            // 2 before handing it back.
            head = WatchdogTimeout.access$getHead$cp();
            SharedUtils.checkNotNull(head);
            WatchdogTimeout.access$setNext$p(head, WatchdogTimeout.access$getNext$p(node));
            WatchdogTimeout.access$setNext$p(node, (WatchdogTimeout)null);
            WatchdogTimeout.access$setState$p(node, 2);
            return node;
         }
      }
   }

   public static final void remove(TimeoutQueue queue, WatchdogTimeout node) {
      // getClass() throws for a null queue; the walk begins at the head, so the sentinel itself
      // can never be matched and removed.
      queue.getClass();
      WatchdogTimeout current = WatchdogTimeout.access$getHead$cp();

      while(true) {
         while(current != null) {
            if (WatchdogTimeout.access$getNext$p(current) == node) {
               WatchdogTimeout.access$setNext$p(current, WatchdogTimeout.access$getNext$p(node));
               WatchdogTimeout.access$setNext$p(node, (WatchdogTimeout)null);
               return;
            } else {
               current = WatchdogTimeout.access$getNext$p(current);
            }
         }

         // Reached only when the node is not linked after any entry, so removing an unscheduled
         // node throws.
         throw new IllegalStateException("node was not found in the queue");
      }
   }

   public static final void schedule(TimeoutQueue queue, WatchdogTimeout node, long timeoutNanos, boolean hasDeadline) {
      queue.getClass();
      if (WatchdogTimeout.access$getHead$cp() == null) {
         WatchdogTimeout.access$setHead$cp(new WatchdogTimeout());
         // The thread is a daemon, so it does not keep the process alive.
         Thread watchdog = new WatchdogThread("Okio Watchdog");
         watchdog.setDaemon(true);
         watchdog.start();
      }

      long now = System.nanoTime();
      // With both a timeout and a deadline the earlier wins: now 1000, timeout 500, deadline 1300
      // gives min(500, 300) + 1000 = 1300.
      if (timeoutNanos != 0L && hasDeadline) {
         WatchdogTimeout.access$setTimeoutAt$p(node, Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now);
      } else if (timeoutNanos != 0L) {
         WatchdogTimeout.access$setTimeoutAt$p(node, timeoutNanos + now);
      } else {
         if (!hasDeadline) {
            // A zero timeout with no deadline is rejected, since there would be nothing to wait
            // for.
            throw new AssertionError();
         }

         WatchdogTimeout.access$setTimeoutAt$p(node, node.deadlineNanoTime());
      }

      long remainingNanos = WatchdogTimeout._access$remainingNanos(node, now);
      WatchdogTimeout previous = WatchdogTimeout.access$getHead$cp();
      SharedUtils.checkNotNull(previous);

      // Keep the queue sorted by remaining time.
      while(WatchdogTimeout.access$getNext$p(previous) != null) {
         WatchdogTimeout next = WatchdogTimeout.access$getNext$p(previous);
         SharedUtils.checkNotNull(next);
         // Strict less-than puts a node after others with equal remaining time, so ties keep
         // scheduling order.
         if (remainingNanos < WatchdogTimeout._access$remainingNanos(next, now)) {
            break;
         }

         previous = WatchdogTimeout.access$getNext$p(previous);
         SharedUtils.checkNotNull(previous);
      }

      WatchdogTimeout.access$setNext$p(node, WatchdogTimeout.access$getNext$p(previous));
      WatchdogTimeout.access$setNext$p(previous, node);
      // Signalled only when the node became first, because only then must the waiting watchdog
      // shorten its wait.
      if (previous == WatchdogTimeout.access$getHead$cp()) {
         WatchdogTimeout.access$getCondition$cp().signal();
      }
   }
}
