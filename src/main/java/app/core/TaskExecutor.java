package app.core;

import java.util.concurrent.Executor;

/**
 * An interface to abstract {@link Executor}s.
 */
public interface TaskExecutor {

	/**
	 * Executes a <code>command</code>.
	 *
	 * @param command The command to execute.
	 */
	void execute(Runnable command);

	/**
	 * @return The {@link Executor} used to run tasks.
	 */
	Executor getMainThreadExecutor();

	/**
	 * @return The serial executor.
	 */
	androidx.work.impl.utils.SerialExecutorImpl getSerialExecutor();
}
