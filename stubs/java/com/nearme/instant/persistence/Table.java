// Stands in for the instant runtime's persistence library: one table of a content provider, picked
// by the URI match code, that creates and upgrades its own schema.
package com.nearme.instant.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public interface Table {
    boolean matches(int code);

    Cursor query(int code, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);

    String getType(int code, Uri uri);

    Uri insert(int code, Uri uri, ContentValues values);

    int update(int code, Uri uri, ContentValues values, String selection, String[] selectionArgs);

    int delete(int code, Uri uri, String selection, String[] selectionArgs);

    void onCreate(SQLiteDatabase db);

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
