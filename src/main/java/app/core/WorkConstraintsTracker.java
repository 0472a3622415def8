/*
 * Holds a fixed set of seven constraint controllers and relays their changes to one optional
 * callback. Controllers call onConstraintsMet and onConstraintsNotMet. Met IDs are filtered
 * through isEligible so that only those no controller still blocks are passed on, through
 * onItemsRemoved. Not-met IDs are passed on whole through onItemsAdded. All access is serialized
 * on one lock object.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Logger;

import java.util.ArrayList;
import java.util.List;

public class WorkConstraintsTracker implements ConstraintController.ConstraintListener {

    private static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    private final WorkConstraintsCallback callback;
    private final ConstraintController<?>[] trackers;
    private final Object lock;

    public WorkConstraintsTracker(
            @NonNull Context context,
            @NonNull TaskExecutor taskExecutor,
            @Nullable WorkConstraintsCallback callback) {

        // The application context keeps the controllers from holding on to an Activity.
        Context appContext = context.getApplicationContext();
        this.callback = callback;
        this.trackers = new ConstraintController[] {
                new NegatedStateController(appContext, taskExecutor),
                new BatteryNotLowController(appContext, taskExecutor),
                new StorageNotLowController(appContext, taskExecutor),
                new NetworkConstraint(appContext, taskExecutor),
                new NetworkUnmeteredController(appContext, taskExecutor),
                new NotRoamingController(appContext, taskExecutor),
                new NetworkMeteredController(appContext, taskExecutor)
        };

        this.lock = new Object();
    }

    @Override
    public void onConstraintsMet(@NonNull List<String> workSpecIds) {
        synchronized (lock) {
            // Re-checks every ID against all controllers, since one controller being met does not
            // mean the others are. The callback still runs when the filtered list is empty.
            List<String> constrainedWorkSpecIds = new ArrayList<>();
            for (String workSpecId : workSpecIds) {
                if (isEligible(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Constraints met for %s", workSpecId));
                    constrainedWorkSpecIds.add(workSpecId);
                }
            }
            if (callback != null) {
                callback.onItemsRemoved(constrainedWorkSpecIds);
            }
        }
    }

    @Override
    public void onConstraintsNotMet(@NonNull List<String> workSpecIds) {
        synchronized (lock) {
            if (callback != null) {
                // No filtering here: one unmet controller is enough to block.
                callback.onItemsAdded(workSpecIds);
            }
        }
    }

    /**
     * Returns false at the first controller that reports the ID constrained, and logs that
     * controller's class name. The lock is reentrant, so calling this from onConstraintsMet while
     * it holds the lock does not deadlock.
     */
    public boolean isEligible(@NonNull String workSpecId) {
        synchronized (lock) {
            for (ConstraintController<?> constraint : trackers) {
                if (constraint.isConstrained(workSpecId)) {
                    Logger.get().debug(
                            TAG,
                            String.format(
                                    "Work %s constrained by %s",
                                    workSpecId,
                                    constraint.getClass().getSimpleName()));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Callbacks are detached while controllers take the new specs, so this tracker hears nothing
     * from the controllers mid-update. They are reattached only after every controller has the
     * full new set.
     */
    public void replaceWorkSpecs(@NonNull Iterable<WorkSpec> workSpecs) {
        synchronized (lock) {
            for (ConstraintController<?> constraint : trackers) {
                constraint.setCallback(null);
            }
            for (ConstraintController<?> constraint : trackers) {
                constraint.setWorkSpecs(workSpecs);
            }
            for (ConstraintController<?> constraint : trackers) {
                constraint.setCallback(this);
            }
        }
    }

    /**
     * Resets each controller under the same lock as the other operations.
     */
    public void reset() {
        synchronized (lock) {
            for (ConstraintController<?> constraint : trackers) {
                constraint.reset();
            }
        }
    }
}
