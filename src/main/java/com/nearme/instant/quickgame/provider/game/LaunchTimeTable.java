/*
 * Defines the LaunchTime table schema and a record type converted between cursor rows,
 * ContentValues and JSON. Column names and cursor positions both come from the Columns enum. pkg
 * is the primary key, so each package has at most one row. Inserts and updates go through the same
 * replace inside a transaction, overwriting the whole row for that pkg, while queryRecord reads
 * that single row back.
 */
package com.nearme.instant.quickgame.provider.game;

import app.core.GameRuntimeLogger;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONObject;

public class LaunchTimeTable implements Table {

    /**
     * The FROM column is stored as "_from", since an unquoted "from" is an SQL keyword.
     */
    private static final String createTableSql = "CREATE TABLE IF NOT EXISTS LaunchTime("
            + Columns.PKG.name + " TEXT PRIMARY KEY NOT NULL, "
            + Columns.START.name + " INTEGER, "
            + Columns.TIME.name + " INTEGER, "
            + Columns.LAST.name + " INTEGER, "
            + Columns.MODE.name + " TEXT, "
            + Columns.FROM.name + " TEXT )";

    /**
     * Fields are package-private and modified directly by GameDbHelper before writing.
     */
    public static class LaunchRecord {
        String pkg;
        long startTime;
        long totalTime;
        long lastTime;
        String mode;
        String source;

        /**
         * startTime and lastTime start out equal, and totalTime starts at 0.
         */
        public static LaunchRecord create(String pkg, String mode, String source) {
            LaunchRecord record = new LaunchRecord();
            record.pkg = pkg;
            record.startTime = System.currentTimeMillis();
            record.totalTime = 0;
            record.lastTime = record.startTime;
            record.mode = mode;
            record.source = source;
            return record;
        }

        /**
         * Reads by fixed index, so the cursor must already be on a row and its columns must follow
         * Columns.idx order, as queryRecord's projection does.
         */
        public static LaunchRecord fromCursor(Cursor cursor) {
            if (cursor != null) {
                LaunchRecord record = new LaunchRecord();
                record.pkg = cursor.getString(Columns.PKG.idx);
                record.startTime = cursor.getLong(Columns.START.idx);
                record.totalTime = cursor.getLong(Columns.TIME.idx);
                record.lastTime = cursor.getLong(Columns.LAST.idx);
                record.mode = cursor.getString(Columns.MODE.idx);
                record.source = cursor.getString(Columns.FROM.idx);
                return record;
            }
            return null;
        }

        public ContentValues toContentValues() {
            ContentValues values = new ContentValues();
            values.put(Columns.PKG.name, pkg);
            values.put(Columns.START.name, startTime);
            values.put(Columns.TIME.name, totalTime);
            values.put(Columns.LAST.name, lastTime);
            values.put(Columns.MODE.name, mode);
            values.put(Columns.FROM.name, source);
            return values;
        }

        /**
         * JSON keys are the column names, so source appears under "_from"; on failure "" is
         * returned, which GameDbHelper also returns for a missing record.
         */
        public String toJsonString() {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(Columns.PKG.name, pkg);
                jsonObject.put(Columns.START.name, startTime);
                jsonObject.put(Columns.TIME.name, totalTime);
                jsonObject.put(Columns.LAST.name, lastTime);
                jsonObject.put(Columns.MODE.name, mode);
                jsonObject.put(Columns.FROM.name, source);
                return jsonObject.toString();
            } catch (Exception ignore) {
            }
            return "";
        }
    }

    /**
     * idx must match the column order in queryRecord's projection, since fromCursor reads by
     * position.
     */
    public enum Columns {
        PKG("pkg", 0), START("start", 1), TIME("time", 2),
        LAST("last", 3),
        MODE("mode", 4), FROM("_from", 5);

        Columns(String name, int idx) {
            this.name = name;
            this.idx = idx;
        }

        public String name;
        public int idx;
    }

    /**
     * replace inserts or overwrites the row with the same pkg; when setTransactionSuccessful is
     * not reached after an exception, endTransaction rolls the transaction back.
     */
    private void replaceRecord(SQLiteOpenHelper helper, LaunchRecord launchRecord) {
        if (launchRecord == null) {
            return;
        }
        ContentValues cv = launchRecord.toContentValues();
        // On first use this open can trigger GameDbHelper.onCreate, which creates the table.
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.replace(getName(), null, cv);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            GameRuntimeLogger.d(getName(), "replace " + e.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    public void insertRecord(SQLiteOpenHelper helper, LaunchRecord launchRecord) {
        replaceRecord(helper, launchRecord);
    }

    /**
     * Returns null when no row matches or on any logged exception; the cursor is closed in
     * finally, including after the early returns.
     */
    public LaunchRecord queryRecord(SQLiteOpenHelper helper, String pkg) {
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = null;
        try {
            String table = getName();
            cursor = db.query(table, new String[]{Columns.PKG.name, Columns.START.name, Columns.TIME.name, Columns.LAST.name, Columns.MODE.name, Columns.FROM.name},
                    Columns.PKG.name + "=?", new String[]{pkg}, null, null, null);
            if (cursor == null) {
                return null;
            }
            // False for an empty result; with pkg as primary key at most one row can match.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return LaunchRecord.fromCursor(cursor);
        } catch (Exception e) {
            GameRuntimeLogger.d(getName(), "query " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public void updateRecord(SQLiteOpenHelper helper, LaunchRecord launchRecord) {
        replaceRecord(helper, launchRecord);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    @Override
    public String getName() {
        return "LaunchTime";
    }

    /**
     * No schema changes are applied when the database version changes.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
