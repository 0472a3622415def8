/*
 * Stores each LogRecord as a key/value row in the table named at construction, asking the helper
 * for the database on every call instead of holding it. Writes use replace-on-conflict, and reads
 * rebuild LogRecords from the key and value columns. Each method catches any exception, prints it
 * and falls back to false, null, an empty map, 0 or no effect.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The LogRecords of one table of StatDbHelper's database, by event id. Database errors count as
 * failures: saves return false or leave the record out, reads return nothing.
 */
public class OnlineStatDb {
    private final StatDbHelper helper;
    /**
     * Concatenated into the COUNT query in size(), so it must be a plain table name.
     */
    private final String table;

    public OnlineStatDb(StatDbHelper helper, String table) {
        this.helper = helper;
        this.table = table;
    }

    public boolean saveRecord(LogRecord record) {
        try {
            ContentValues values = new ContentValues();
            values.put("key", record.getKey());
            values.put("value", record.getValue());
            // insertWithOnConflict returns -1 on failure; any other row id counts as saved.
            return helper.getWritableDatabase().insertWithOnConflict(table, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE) != -1;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Saves the records in one transaction; returns those saved, by key. */
    public Map<String, LogRecord> saveAll(Collection<LogRecord> records) {
        Map<String, LogRecord> saved = new HashMap<>();
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            // Rows are committed only if setTransactionSuccessful is reached; an exception midway
            // makes endTransaction roll back every insert, and the catch below then empties the
            // map so it matches the table.
            db.beginTransaction();
            try {
                for (LogRecord record : records) {
                    ContentValues values = new ContentValues();
                    values.put("key", record.getKey());
                    values.put("value", record.getValue());
                    // A record whose insert returns -1 is left out of the map but stops neither
                    // the loop nor the commit; two records with one key leave the later one in the
                    // map.
                    if (db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1) {
                        saved.put(record.getKey(), record);
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
            saved.clear();
        }
        return saved;
    }

    public LogRecord getRecord(String key) {
        try (Cursor cursor = helper.getReadableDatabase().query(table, new String[]{"key", "value"},
                "key = ?", new String[]{key}, null, null, null)) {
            // Only the first matching row is used; a missing key gives null.
            if (cursor.moveToFirst()) {
                return new LogRecord(cursor.getString(0), cursor.getString(1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Map<String, LogRecord> getAll() {
        Map<String, LogRecord> all = new HashMap<>();
        try (Cursor cursor = helper.getReadableDatabase().query(table, new String[]{"key", "value"},
                null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                // Rows land in a map by key, so two rows with one key would leave the last one
                // read.
                all.put(cursor.getString(0), new LogRecord(cursor.getString(0), cursor.getString(1)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return all;
    }

    public boolean contains(String key) {
        // A read error counts as absent, since getRecord returns null for it.
        return getRecord(key) != null;
    }

    public boolean removeRecord(String key) {
        try {
            // True only when at least one row was deleted; an unknown key gives false.
            return helper.getWritableDatabase().delete(table, "key = ?", new String[]{key}) > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void clear() {
        try {
            helper.getWritableDatabase().delete(table, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int size() {
        // Returns 0 both for an empty table and for a failed query.
        try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
