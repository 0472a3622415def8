// Stands in for the instant runtime's persistence library: a table with no MIME types, where
// delete and update change nothing unless a subclass overrides them, and a selection helper.
package com.nearme.instant.persistence;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

public abstract class BaseTable implements Table {

    @Override
    public String getType(int code, Uri uri) {
        return null;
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
    protected static String combineSelection(String selection, String extra) {
        if (TextUtils.isEmpty(selection)) {
            return extra;
        }
        if (TextUtils.isEmpty(extra)) {
            return selection;
        }
        return "(" + selection + ") AND (" + extra + ")";
    }
}
