package app.core;

/**
 * Adds insert and update/delete execution to a base statement.
 */
public interface SqlStatement extends BaseStatement {
    long executeInsert();

    int executeUpdateDelete();
}
