package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A base class for trackers that keep track of specific state and push them to listeners.
 *
 * @param <T> The type of the state being tracked.
 */
public abstract class ConstraintTracker<T> {
	private static final String TAG = androidx.work.Logger.tagWithPrefix("ConstraintTracker");

	protected final Context context;
	protected final TaskExecutor taskExecutor;

	private final Object lock = new Object();
	/**
	 * Insertion-ordered set: listeners are notified in the order they were added, and adding the
	 * same one twice has no effect.
	 */
	private final Set<androidx.work.impl.constraints.ConstraintListener<T>> listeners = new LinkedHashSet<>();

	T currentValue;

	ConstraintTracker(Context context, TaskExecutor taskExecutor) {
		// The application context is kept so the tracker does not hold a shorter-lived context.
		this.context = context.getApplicationContext();
		this.taskExecutor = taskExecutor;
	}

	/**
	 * Adds a listener and starts tracking when it is the first one.
	 *
	 * @param listener The listener that should be notified
	 */
	public void addListener(androidx.work.impl.constraints.ConstraintListener<T> listener) {
		synchronized (lock) {
			if (listeners.add(listener)) {
				// The first listener reads the state before tracking starts. Every newly added
				// listener then gets the current value at once, on the calling thread.
				if (listeners.size() == 1) {
					currentValue = readState();
					androidx.work.Logger.get().debug(TAG, String.format("%s: initial state = %s", getClass().getSimpleName(), currentValue));
					startTracking();
				}
				// Ensure the listener gets the current state after it is added.
				listener.onConstraintChanged(currentValue);
			}
		}
	}

	/**
	 * Removes a listener and stops tracking when none are left.
	 *
	 * @param listener The listener to remove.
	 */
	public void removeListener(androidx.work.impl.constraints.ConstraintListener<T> listener) {
		synchronized (lock) {
			// Removing an unknown listener does nothing; tracking stops only when the last one
			// goes.
			if (listeners.remove(listener) && listeners.isEmpty()) {
				stopTracking();
			}
		}
	}

	/**
	 * Updates the current state, and notifies listeners.
	 *
	 * @param state The new state of the items being tracked.
	 */
	public void setState(final T state) {
		synchronized (lock) {
			// The == check comes first so two nulls count as equal without calling equals.
			if (currentValue == state || (currentValue != null && currentValue.equals(state))) {
				return;
			}
			currentValue = state;

			// A copy, so listeners added or removed after this point don't change this dispatch.
			final List<androidx.work.impl.constraints.ConstraintListener<T>> listenersCopy = new ArrayList<>(listeners);
			taskExecutor.getMainThreadExecutor().execute(new Runnable() {
				@Override
				public void run() {
					for (androidx.work.impl.constraints.ConstraintListener<T> listener : listenersCopy) {
						// Reads currentValue when the task runs, not state, so a later setState
						// before it runs delivers the newer value.
						listener.onConstraintChanged(currentValue);
					}
				}
			});
		}
	}

	/**
	 * Reads the state to start from when the first listener is added.
	 *
	 * @return The current state.
	 */
	public abstract T readState();

	/**
	 * Starts tracking the state.
	 */
	public abstract void startTracking();

	/**
	 * Stops tracking the state.
	 */
	public abstract void stopTracking();
}
