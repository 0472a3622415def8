/*
 * Extends a bindable SQLite program with insert and update/delete execution.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SqlStatement extends SupportSQLiteProgram {
    long executeInsert();

    int executeUpdateDelete();
}
