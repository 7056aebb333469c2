/*
 * Base for a dispatcher that owns a thread and counts its users. Unconfined tasks go into a lazily
 * created queue and are drained one per call by runUnconfinedTask. The use counter keeps
 * unconfined uses in its upper 32 bits and ordinary uses in the lower bits. shutdown runs once the
 * counter falls to zero or below, but only after a shutdown has been requested.
 */
package unnamed;

public abstract class EventLoop extends DispatcherBase {

    public static final int DEFAULT_VALUE;
    public long useCount;
    public boolean shutdownRequested;
	public TaskQueue unconfinedQueue;

    static {
        DEFAULT_VALUE = 0;
    }

    
    public abstract Thread getThread();

	public abstract long getNextTime();

	public abstract void shutdown();
	

    
	/**
	 * Returns false when the queue was never created or is empty, and true after running exactly
	 * one task.
	 */
	public final boolean runUnconfinedTask() {
		TaskQueue queue = this.unconfinedQueue;
		if (queue == null) {
			return false;
		} else {
			Object task;
			if (queue.isEmpty()) {
				task = null;
			} else {
				 task = queue.removeFirst();
			}
			QueuedTask queuedTask = (QueuedTask) task;
			if (queuedTask == null) {
				return false;
			} else {
				queuedTask.run();
				return true;
			}
		}
	}

    public void scheduleDelayed(final long timeMillis, final DelayedContinuation continuation) {
        // Delayed work is handed to the shared DefaultScheduler instead of this loop.
        DefaultScheduler.INSTANCE.schedule(timeMillis, continuation);

    }

	/*
	 * Unconfined uses are counted in the upper 32 bits of useCount.
	 */
	public final void decrementUseCount(boolean unconfined) {
		// Example: one ordinary use plus one unconfined use gives 4294967297. Releasing the
		// unconfined use subtracts 2^32, which leaves 1, so no shutdown happens yet.
		useCount -= unconfined ? 4294967296L : 1L; 
		if (useCount <= 0L) { 
			// Within this class, only ordinary increments set shutdownRequested, so a loop that
			// has only had unconfined uses does not shut down here.
			if (shutdownRequested) {
				shutdown();
			}
		}
	}
	
	@Override
	public final DispatcherBase limitedParallelism(int parallelism) {
		// Validates the argument and then returns this same loop; the parallelism value is not
		// applied in any other way.
		ParallelismChecks.checkParallelism(parallelism);
		return this;
	}
	
	public final void enqueueUnconfined(QueuedTask task) {
		TaskQueue queue = this.unconfinedQueue;
		if(queue == null) {
			// The queue is created on first use, so a loop that never receives unconfined work
			// never allocates one.
			queue = new TaskQueue();
			this.unconfinedQueue = queue;
		}
		queue.addLast(task);
	}
		
    public final void incrementUseCount(boolean unconfined) {
		useCount += unconfined ? 4294967296L : 1L; 
		if(!unconfined) {
			shutdownRequested = true;
		}
	

    }
	
}
