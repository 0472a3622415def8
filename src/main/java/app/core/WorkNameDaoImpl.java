/*
 * Reads and writes the WorkName table, which pairs a name with a work spec id through a
 * RoomDatabase. register inserts one pair inside a transaction, and findNames returns every name
 * stored for a given work spec id.
 */
package app.core;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

public final class WorkNameDaoImpl implements WorkSpecStore {

    private final RoomDatabase database;

    private final EntityInsertionAdapter<StringPair> insertAdapter;

    public WorkNameDaoImpl(RoomDatabase __db) {
        database = __db;
        // Binds the pair's first value to name and its second to work_spec_id, writing SQL NULL
        // for a null value.
        insertAdapter = new EntityInsertionAdapter<StringPair>(__db) {

            @Override
            public String createQuery() {
                // OR IGNORE makes a row that violates a constraint be skipped silently rather than
                // raising an error.
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StringPair value) {
                if (value.first == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.first);
                }
                if (value.second == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.second);
                }
            }
        };
    }

    @Override
    public void register(StringPair workName) {
        database.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        database.beginTransaction();
        try {
            insertAdapter.insert(workName);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<String> findNames(String workSpecId) {
        final String sql = "SELECT name FROM workname WHERE work_spec_id=?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        // A null id is bound as NULL, and work_spec_id=NULL is never true in SQL, so the result is
        // an empty list.
        if (workSpecId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, workSpecId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DbUtil.query(database, statement, false, null);
        try {
            // Sized from the row count; a query with no matches returns an empty list, never null.
            final List<String> result = new ArrayList<String>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String _item;
                _item = cursor.getString(0);
                result.add(_item);
            }
            return result;
        } finally {
            // The cursor is closed and the pooled statement released even if reading a row throws.
            cursor.close();
            statement.release();
        }
    }
}
