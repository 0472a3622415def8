/*
 * Opens instant.db at version 5 and hands creation and upgrade to each registered Table, in
 * registration order. InstantProvider registers its tables right after obtaining the singleton.
 * Registration has to happen before the first readable or writable database is opened; otherwise
 * onCreate runs with no tables.
 */
package com.heytap.xgame.setting.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.nearme.instant.persistence.Table;

import java.util.ArrayList;
import java.util.List;

public class InstantDbHelper extends SQLiteOpenHelper {
    private static final int CURRENT_VERSION = 5;
    private static final String DB_NAME = "instant.db";

    private Context context;
    private List<Table> tableHandlers;
    private static InstantDbHelper instance;

    public InstantDbHelper(Context context) {
        super(context, DB_NAME, null, CURRENT_VERSION);
        this.context = context;
        this.tableHandlers = new ArrayList<>();
    }

    /**
     * A synchronized lazy singleton; the context from the first call is kept for later calls and
     * returned by getContext.
     */
    public static synchronized InstantDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new InstantDbHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (Table t : tableHandlers) {
            t.onCreate(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (Table t : tableHandlers) {
            t.onUpgrade(db, oldVersion, newVersion);
        }
    }

    /**
     * Appends the tables, so onCreate and onUpgrade visit them in this order.
     */
    public void registerTables(List<Table> tables) {
        tableHandlers.addAll(tables);
    }

    public Context getContext() {
        return context;
    }
}
