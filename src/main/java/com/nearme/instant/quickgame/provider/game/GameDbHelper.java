/*
 * SQLiteOpenHelper for "QuickGame.db" that keeps a name-keyed registry of table objects and routes
 * launch-record calls to the LaunchTime table. The public record methods are synchronized on this
 * instance, so a query-then-replace in addLaunchTime cannot interleave with another call on the
 * same helper. Schema callbacks are forwarded to every registered table, and a failure in one
 * table is logged without stopping the rest.
 */
package com.nearme.instant.quickgame.provider.game;

import app.core.GameRuntimeLogger;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.ArrayMap;

public class GameDbHelper extends SQLiteOpenHelper {

    private ArrayMap<String, Table> tables = new ArrayMap<>(2);

    private final static int DB_VERSION = 1;

    public GameDbHelper(Context context) {
        super(context, "QuickGame.db", null, DB_VERSION);

        // Tables must be registered here, before the first getReadableDatabase/getWritableDatabase
        // call, because that first open is what triggers onCreate, which iterates this map.
        tables.put("LaunchTime", new LaunchTimeTable());
    }

    public synchronized void addLaunchTime(String pkg, long time) {
        LaunchTimeTable table = (LaunchTimeTable) tables.get("LaunchTime");
        LaunchTimeTable.LaunchRecord record = table.queryRecord(this, pkg);
        if (record == null) {
            // With no stored row, a fresh record is used: mode "0", empty source, totalTime 0, so
            // the first call's time becomes the total.
            record = LaunchTimeTable.LaunchRecord.create(pkg, "0", "");
        }
        // Adds to the stored total rather than overwriting it, e.g. a stored 1200 plus a time of
        // 300 gives 1500, and lastTime is set to now.
        record.totalTime += time;
        record.lastTime = System.currentTimeMillis();
        table.updateRecord(this, record);
    }

    public synchronized Cursor queryLaunchRecord(String pkg) {
        LaunchTimeTable table = (LaunchTimeTable) tables.get("LaunchTime");
        LaunchTimeTable.LaunchRecord record = table.queryRecord(this, pkg);
        // With no row the cursor still holds one row, containing an empty string, so callers must
        // check the value, not the row count.
        String json = "";
        if (record != null) {
            json = record.toJsonString();
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("result", json);
        MatrixCursor cursor = new MatrixCursor(new String[]{"result"}, 1);
        cursor.addRow(new Object[]{json});
        return cursor;
    }

    public synchronized void insertLaunchRecord(String pkg, String mode, String from) {
        LaunchTimeTable table = (LaunchTimeTable) tables.get("LaunchTime");
        // Always builds a new record, so an existing row for pkg is replaced and its accumulated
        // total drops back to 0.
        LaunchTimeTable.LaunchRecord record = LaunchTimeTable.LaunchRecord.create(pkg, mode, from);
        table.insertRecord(this, record);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String name : tables.keySet()) {
            Table table = tables.get(name);
            if (table != null) {
                try {
                    table.onCreate(db);
                } catch (Exception e) {
                    // Logs under the table's name and continues with the next table.
                    GameRuntimeLogger.d(table.getName(), "onCreate " + e.getMessage());
                }
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String name : tables.keySet()) {
            Table table = tables.get(name);
            if (table != null) {
                try {
                    table.onUpgrade(db, oldVersion, newVersion);
                } catch (Exception e) {
                    GameRuntimeLogger.d(table.getName(), "onUpgrade " + e.getMessage());
                }
            }
        }
    }
}
