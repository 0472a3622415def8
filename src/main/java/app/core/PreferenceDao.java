/*
 * Stores long values by string key in the Preference table through Room. insert writes one entry
 * inside a transaction with INSERT OR REPLACE, so a repeated key overwrites its value.
 * getLongValue runs a one-parameter SELECT and returns null when no row matches or the stored
 * value is NULL.
 */
package app.core;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class PreferenceDao implements PreferenceStore {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<PreferenceEntry> insertionAdapter;

    public PreferenceDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Binds the key to placeholder 1 and long_value to placeholder 2, matching the column
        // order in createQuery; null fields are bound as SQL NULL.
        this.insertionAdapter = new EntityInsertionAdapter<PreferenceEntry>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, PreferenceEntry entry) {
                String key = entry.key;
                if (key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, key);
                }
                Long longValue = entry.longValue;
                if (longValue == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, longValue);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            }
        };
    }

    @Override
    public void insert(PreferenceEntry entry) {
        // Room's check against running inside a suspending transaction on this thread.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(entry);
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached, so an exception
            // from insert rolls back.
            this.database.endTransaction();
        }
    }

    @Override
    public Long getLongValue(String key) {
        Long value;
        // acquire takes a pooled query with one bind slot; the finally block releases it after the
        // cursor closes.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        if (key == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, key);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(this.database, query, false, null);
        try {
            // Only the first row is read; an empty result or a NULL column both give null.
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                value = null;
            } else {
                value = Long.valueOf(cursor.getLong(0));
            }
            return value;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
