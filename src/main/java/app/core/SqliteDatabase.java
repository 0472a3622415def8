/*
 * Interface for SQLite database access: transactions, compiled statements, raw and
 * SupportSQLiteQuery queries, and insert, update and delete calls. Insert and update also take a
 * conflict-algorithm int. It extends Closeable, so holders can release it with close or
 * try-with-resources.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.io.Closeable;
import java.util.List;

public interface SqliteDatabase extends Closeable {
    void beginTransaction();

    SqlStatement compileStatement(String sql);

    void endTransaction();

    void execSQL(String s) throws SQLException;

    void execSQL(String sql, Object[] bindArgs) throws SQLException;

    List<Pair<String, String>> getAttachedDbs();

    String getPath();

    boolean inTransaction();

    /**
     * Declared to throw SQLException for a failed insert; the long result comes from the
     * implementation.
     */
    long insert(String table, int insertOnConflict, ContentValues initialValues) throws SQLException;

    boolean isOpen();

    Cursor query(SupportSQLiteQuery query);

    /**
     * The overload with a CancellationSignal lets a caller cancel a running query.
     */
    Cursor query(SupportSQLiteQuery query, CancellationSignal signal);

    int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs);

    Cursor rawQuery(String q);

    int delete(String tableName,String whereClause,Object[] whereArgs);

    void setTransactionSuccessful();
}
