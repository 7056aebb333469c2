/*
 * Moves one piece of work to the foreground unless its future was cancelled. It checks that the
 * work is still running, tells the processor, and then starts a service with the matching intent.
 * The future is set to null on success or given the thrown error, so waiters are released either
 * way.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public final class WorkerForegroundRunnable implements Runnable {
    public final WorkForegroundUpdater workerService;
    public final SettableResultFuture future;
    public final UUID workId;
    public final ForegroundInfoData workInfo;
    public final Context context;

    public WorkerForegroundRunnable(WorkForegroundUpdater workForegroundUpdater, SettableResultFuture settableResultFuture, UUID uuid, ForegroundInfoData foregroundInfoData, Context context) {
        this.workerService = workForegroundUpdater;
        this.future = settableResultFuture;
        this.workId = uuid;
        this.workInfo = foregroundInfoData;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // A cancelled future skips all foreground work but is still set to null below.
            if (!(this.future.value instanceof CancellationMarker)) {
                String uuid = this.workId.toString();
                int e = this.workerService.workStates.getState(uuid);
                // A state of 0, or one that isFinished accepts, means the work has ended. The
                // IllegalStateException is caught below and delivered through the future rather
                // than escaping run.
                if (e == 0 || CommonUtils.isFinished(e)) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                ((WorkProcessor) this.workerService.foregroundProcessor).startForeground(uuid, this.workInfo);
                // The processor is updated first; the service intent then carries the same uuid
                // string and foreground info.
                Intent intent = ForegroundIntents.createStartForegroundIntent(this.context, uuid, this.workInfo);
                this.context.startService(intent);
            }
            this.future.set(null);
        } catch (Throwable th) {
            this.future.setException(th);
        }
    }
}
