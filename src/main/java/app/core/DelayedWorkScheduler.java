/*
 * Delays handing a WorkSpec to a GreedyScheduler until the spec's next run time, with a
 * RunnableScheduler as the timer. schedule keeps one pending Runnable per work id in a map and
 * replaces any earlier one. cancel removes the pending Runnable for an id and cancels it with the
 * timer.
 */
package app.core;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;

import java.util.HashMap;
import java.util.Map;
import androidx.work.impl.background.greedy.GreedyScheduler;
import androidx.work.impl.model.WorkSpec;

public class DelayedWorkScheduler {
    static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    final GreedyScheduler scheduler;
    private final RunnableScheduler alarm;
    private final Map<String, Runnable> scheduledRunnables = new HashMap();

    public DelayedWorkScheduler(GreedyScheduler scheduler, RunnableScheduler alarm) {
        this.scheduler = scheduler;
        this.alarm = alarm;
    }

    public void schedule(final WorkSpec workSpec) {
        // Removing and cancelling the old Runnable first means a rescheduled id fires only once,
        // for the newest spec.
        Runnable runnable = this.scheduledRunnables.remove(workSpec.id);
        if (runnable != null) {
            this.alarm.cancel(runnable);
        }
        Runnable delayedRunnable = new Runnable() {
            @Override
            public void run() {
                Logger.get().debug(DelayedWorkScheduler.TAG, String.format("Scheduling work %s", workSpec.id));
                DelayedWorkScheduler.this.scheduler.schedule(workSpec);
            }
        };
        this.scheduledRunnables.put(workSpec.id, delayedRunnable);
        // The delay is the next run time minus the current time in milliseconds; a run time
        // already past gives a zero or negative delay.
        this.alarm.scheduleWithDelay(workSpec.calculateNextRunTime() - System.currentTimeMillis(), delayedRunnable);
    }

    public void cancel(String workSpecId) {
        Runnable removed = this.scheduledRunnables.remove(workSpecId);
        if (removed != null) {
            this.alarm.cancel(removed);
        }
    }
}
