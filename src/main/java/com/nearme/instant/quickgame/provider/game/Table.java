/*
 * Contract that lets GameDbHelper create, upgrade and log each table by name.
 */
package com.nearme.instant.quickgame.provider.game;

import android.database.sqlite.SQLiteDatabase;

public interface Table {
    void onCreate(SQLiteDatabase db);
    String getName();
    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
