package com.heytap.xgame.setting.db;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.nearme.instant.persistence.BaseTable;

public class AppInfoTable extends BaseTable {
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_STATE = "state";
    private static final String TABLE_NAME = "appinfo";

    /**
     * Taken from the shared counter, so it depends on class initialization order; if this class
     * initializes first, codeBase is 100 and the paths map to 100 and 101.
     */
    private static final int codeBase = InstantProvider.allocateCodeBlock();
    private InstantDbHelper helper;

    private static Uri baseUri;

    static {
        // Must run before InstantProvider.onCreate copies the registered paths into its matcher;
        // constructing this table at the start of that method initializes the class, which
        // satisfies that order.
        InstantProvider.registerPath(TABLE_NAME, codeBase);
        InstantProvider.registerPath(TABLE_NAME + "/*", codeBase + 1);
    }

    public AppInfoTable(InstantDbHelper helper) {
        this.helper = helper;
    }

    /**
     * Built lazily and cached; the authority is a constant, so the cached value does not depend on
     * which context is passed first.
     */
    public static Uri getBaseUri(Context context) {
        if (baseUri == null) {
            baseUri = Uri.parse(
                "content://" + InstantProvider.getAuthority(context) + "/" + TABLE_NAME);
        }
        return baseUri;
    }

    public static Uri getItemUri(Context context, String packageName) {
        return Uri.parse("content://" + InstantProvider.getAuthority(context) + "/" + TABLE_NAME
            + "/" + packageName);
    }

    @Override
    public boolean matches(int code) {
        // Accepts exactly codeBase and codeBase+1, the two codes registered above.
        return (code >= codeBase && code < codeBase + 2);
    }

    @Override
    public Cursor query(int code, Uri uri, String[] projection, String selection,
        String[] selectionArgs, String sortOrder) {
        switch (code - codeBase) {
            case 0:
                break;
            case 1:
                // For example, appinfo/com.example.game adds pkg='com.example.game' to the
                // caller's selection; String.valueOf turns a missing segment into the text "null".
                selection = combineSelection(selection,
                    "pkg=" + DatabaseUtils.sqlEscapeString(String.valueOf(uri.getLastPathSegment())));
                break;
            default:
                return null;

        }
        SQLiteDatabase db = helper.getReadableDatabase();
        return db.query(TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(int code, Uri uri, ContentValues values) {
        // Inserts are accepted only on the collection path.
        switch (code - codeBase) {
            case 0:
                break;
            default:
                return null;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        // pkg is unique, so a duplicate package is skipped rather than raising an error;
        // insertWithOnConflict then returns -1 and the returned URI ends in /-1.
        long rowId = db.insertWithOnConflict(TABLE_NAME, null, values,
            SQLiteDatabase.CONFLICT_IGNORE);
        return ContentUris.withAppendedId(getBaseUri(helper.getContext()), rowId);
    }

    @Override
    public int update(int code, Uri uri, ContentValues values, String selection,
        String[] selectionArgs) {
        switch (code - codeBase) {
            case 0:
                break;
            case 1:
                selection = combineSelection(selection,
                    "pkg=" + DatabaseUtils.sqlEscapeString(String.valueOf(uri.getLastPathSegment())));
                break;
            default:
                // An unrecognized code gives -1 here, whereas delete gives 0.
                return -1;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        return db.update(TABLE_NAME, values, selection,
            selectionArgs);
    }

    @Override
    public int delete(int code, Uri uri, String selection, String[] selectionArgs) {
        switch (code - codeBase) {
            case 0:
                break;
            case 1:
                // The item delete treats the last segment as a numeric _id, not as a package name,
                // so appinfo/42 deletes row 42; a non-numeric segment makes parseId throw
                // NumberFormatException.
                selection = combineSelection(selection, "_id=" + ContentUris.parseId(uri));
                break;
            default:
                return 0;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        return db.delete(TABLE_NAME, selection, selectionArgs);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // state defaults to 0, which is also the value InstantProvider.resetAppState writes back
        // when a shortcut is deleted.
        String sql =
            "create table if not exists " + TABLE_NAME + "(_id integer primary key " +
                "autoincrement,pkg text not null unique," + COLUMN_NAME + " text" +
                ",icon blob," + COLUMN_STATE + " integer default 0" + ")";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);

    }
}
