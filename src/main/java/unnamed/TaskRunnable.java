/*
 * Runnable that holds up to four objects and does one of two jobs, chosen by which constructor
 * built it. The view constructor sets kind 0: run dispatches an insets animation start for the
 * view and then starts the value animator. The progress constructor sets kind 1: run stores the
 * worker's progress data if the matching work spec is in state 2. It then completes the supplied
 * future, with null on success or with the error that was thrown.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.Objects;
import java.util.UUID;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TaskRunnable(View param, InsetsAnimation animation, AnimationBounds bounds, ValueAnimator valueAnimator) {
        this.kind = 0;
        this.first = param;
        this.second = animation;
        this.third = bounds;
        this.fourth = valueAnimator;
    }

    /**
     * This constructor fills the fields in a different order, so run's local names fit only kind
     * 0. Here first is the UUID, second the data, third the future and fourth the updater.
     */
    public TaskRunnable(ProgressUpdater updater, UUID uuid, WorkData data, SettableResult result) {
        this.kind = 1;
        this.fourth = updater;
        this.first = uuid;
        this.second = data;
        this.third = result;
    }

    @Override
    public void run() {
        int currentKind = this.kind;
		final Object owner = this.fourth;
		final Object targetSdk = this.second;
		final Object name = this.first;
		final Object stateCallback = this.third;
		// Any kind other than 0 takes the progress path; the two constructors set only 0 or 1.
		switch (currentKind) {
			case 0: 
				InsetsAnimationImpl.dispatchStart((View) name, (InsetsAnimation) targetSdk, (AnimationBounds) stateCallback); 
				((ValueAnimator) owner).start(); 
				return; 
			default:
				SettableResult future = (SettableResult) stateCallback; 
				UUID uuid = (UUID) name;
				String string = uuid.toString();
				WorkLogger logger = WorkLogger.get();
				int tag = ProgressUpdater.tag; 
				WorkData data = (WorkData) targetSdk; 
				uuid.toString();
				Objects.toString(data);
				logger.debug(); 
				ProgressUpdater updater = (ProgressUpdater) owner; 
				RoomDatabaseBase roomDatabase = updater.workDatabase; 
				WorkDatabase workDatabase = (WorkDatabase) roomDatabase;
				// The outer transaction covers both the lookup and the insert. It is marked
				// successful only after the future has been set on the normal path.
				roomDatabase.beginTransaction(); 
				try { 
					WorkSpecRecord unifiedWorkSpec = workDatabase.n().getWorkSpec(string); 
					// A missing work spec throws, and the catch below turns that into an exception
					// on the future.
					if (unifiedWorkSpec != null) { 
						// Progress is stored only while the spec's state is 2. Any other state
						// logs a warning and still completes the future with null.
						if (unifiedWorkSpec.state == 2) { 
							WorkProgressRecord progress = new WorkProgressRecord(string, data); 
							ProgressDao progressDao = workDatabase.m();
							WorkDatabase_Impl impl = (WorkDatabase_Impl) progressDao.database; 
							impl.checkThread(); 
							// The insert runs in its own nested transaction on the progress DAO's
							// database, after a thread check.
							impl.beginTransaction(); 
							try { 
								InsertAdapter adapter = (InsertAdapter) progressDao.insertAdapter; 
								adapter.insert(progress); 
								impl.setTransactionSuccessful(); 
							} finally { 
								impl.endTransaction(); 
							}
						} else { 
							WorkLogger.get().warning();
						} 
						future.set(null); 
						workDatabase.setTransactionSuccessful();
					} else { 
						throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
					} 
				} catch (Throwable throwable) {
					WorkLogger errorLogger = WorkLogger.get();
					int errorTag = ProgressUpdater.tag;
					errorLogger.error(throwable);
					// Every failure, including a missing spec, is delivered to the future, so
					// callers waiting on it are always released.
					future.setException(throwable);
				} finally { 
					// Runs on every path. setTransactionSuccessful above is reached only when no
					// exception was thrown.
					workDatabase.endTransaction();
				}
                return;
            }
        }
    }
