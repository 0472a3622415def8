package app.core;

/**
 * Makes the start task registered under a name.
 */
public interface TaskProvider {
    AppInitTask createTask(String taskName);
}
