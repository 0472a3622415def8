package app.core;

public interface TaskSupplier {
    Task getTask();
}
