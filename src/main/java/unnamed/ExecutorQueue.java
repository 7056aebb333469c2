/*
 * Bundles an Executor with a pending-item list, a separate lock object and an isClosed flag that
 * starts false; the constructor rejects a null executor through checkNotNullParameter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ExecutorQueue {
    public final Executor executor;
    public boolean isClosed;
    public final Object lock;
    public final ArrayList queue;

    public ExecutorQueue(TaskExecutor executor, QueueOwner owner) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.executor = executor;
        this.lock = new Object();
        this.queue = new ArrayList();
    }
}
