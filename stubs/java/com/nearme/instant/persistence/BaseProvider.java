// Stands in for the instant runtime's persistence library: a table handler whose subclass answers
// matches, insert and query2; update and delete change nothing unless overridden.
package com.nearme.instant.persistence;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

public abstract class BaseProvider implements TableHandler {

    public abstract boolean matches(int code);

    public abstract int insert(int code, Uri uri, ContentValues values, String where, String[] selectionArgs);

    public abstract Cursor query2(int code, Uri uri, String[] projection, String where, String[] selectionArgs, String sortOrder);

    @Override
    public boolean canHandle(int code) {
        return matches(code);
    }

    @Override
    public Cursor query(int code, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return query2(code, uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public Uri insert(int code, Uri uri, ContentValues values) {
        int row = insert(code, uri, values, null, null);
        return row < 0 ? null : ContentUris.withAppendedId(uri, row);
    }

    @Override
    public int update(int code, Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(int code, Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Both conditions joined with AND; an empty one is left out. */
    protected static String buildSelection(String selection, String extra) {
        if (TextUtils.isEmpty(selection)) {
            return extra;
        }
        if (TextUtils.isEmpty(extra)) {
            return selection;
        }
        return "(" + selection + ") AND (" + extra + ")";
    }
}
