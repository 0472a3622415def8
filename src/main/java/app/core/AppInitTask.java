package app.core;

/**
 * One named step of the start graph. The task factory makes it by name, and the graph runs
 * execute once every task it depends on has finished: on the starting thread, or on the graph's
 * executor when the task is asynchronous.
 */
public abstract class AppInitTask {
    private final String name;
    private final boolean async;

    public AppInitTask(String name) {
        this(name, false);
    }

    public AppInitTask(String name, boolean async) {
        validateName(name);
        this.name = name;
        this.async = async;
    }

    /**
     * Runs from the constructor, before the fields are set.
     */
    protected void validateName(String name) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("task name must not be empty");
        }
    }

    public String getName() {
        return name;
    }

    public boolean isAsync() {
        return async;
    }

    public abstract void execute(String name);
}
