package com.heytap.xgame.setting.db;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.nearme.instant.persistence.BaseTable;

public class NetworkPermissionTable extends BaseTable {

    private static final int codeBase = InstantProvider.allocateCodeBlock();

    private static final String TABLE_NAME = "network_permission";
    private static final String COLUMN_NETWORK_PERMISSION_MOBILE = "mobile";
    private static final String COLUMN_NETWORK_PERMISSION_WLAN = "wlan";
    private static final String COLUMN_USER_FORBID = "user_forbid";

    private static Uri baseUri;

    private InstantDbHelper helper;

    static {
        InstantProvider.registerPath(TABLE_NAME, codeBase);
        InstantProvider.registerPath(TABLE_NAME + "/*", codeBase + 1);
    }

    public NetworkPermissionTable(InstantDbHelper helper) {
        this.helper = helper;
    }

    public static Uri getBaseUri(Context context) {
        if (baseUri == null) {
            baseUri = Uri.parse(
                "content://" + InstantProvider.getAuthority(context) + "/" + TABLE_NAME);
        }
        return baseUri;
    }

    @Override
    public boolean matches(int code) {
        // The range includes codeBase+2, which no registered path produces; that code reaches the
        // default branches below.
        return (code >= codeBase && code <= codeBase + 2);
    }

    @Override
    public Cursor query(int code, Uri uri, String[] projection, String selection,
        String[] selectionArgs, String sortOrder) {
        switch (code - codeBase) {
            case 0:
                break;
            case 1:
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
        switch (code - codeBase) {
            case 0:
                break;
            default:
                return null;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        // A duplicate pkg is ignored rather than failing, so the returned URI then ends in /-1.
        long rowId = db.insertWithOnConflict(TABLE_NAME, null, values,
            SQLiteDatabase.CONFLICT_IGNORE);
        return ContentUris.withAppendedId(getBaseUri(helper.getContext()), rowId);
    }

    @Override
    public int delete(int code, Uri uri, String selection, String[] selectionArgs) {
        return super.delete(code, uri, selection, selectionArgs);
    }

    @Override
    public int update(int code, Uri uri, ContentValues values, String selection,
        String[] selectionArgs) {
        // Only the item path updates anything; an update on the collection path returns 0 without
        // opening the database.
        switch (code - codeBase) {
            case 1:
                String pkg = uri.getLastPathSegment();
                // A missing or empty package segment returns 0 instead of widening the update to
                // every row.
                if (TextUtils.isEmpty(pkg)) {
                    return 0;
                }
                selection = combineSelection(selection, "pkg=" + DatabaseUtils.sqlEscapeString(pkg));
                break;
            default:
                return 0;
        }
        SQLiteDatabase database = helper.getWritableDatabase();
        return database
            .updateWithOnConflict(TABLE_NAME, values, selection, selectionArgs,
                SQLiteDatabase.CONFLICT_IGNORE);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // pkg is unique and not null, which is what makes the conflict-ignoring insert skip
        // duplicate packages.
        String sql = "create table if not exists " + TABLE_NAME
            + "(_id integer primary key autoincrement,pkg text not null unique," +
            COLUMN_NETWORK_PERMISSION_MOBILE + " integer default 1," +
            COLUMN_NETWORK_PERMISSION_WLAN + " integer default 1," + COLUMN_USER_FORBID +
            " integer default 0" + ")";
        db.execSQL(sql);
    }
}
