package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.nearme.instant.persistence.BaseProvider;

public class LocalAppProvider extends BaseProvider {

    /**
     * pkg is the primary key, which is what lets CONFLICT_REPLACE in insert act as an upsert.
     * url_enable defaults to 1 when it is not supplied.
     */
    private final String createTableSql = "CREATE TABLE localApp(pkg TEXT PRIMARY KEY NOT NULL,vid INTEGER,lts INTEGER,name TEXT,icon TEXT," +
            "app_type INTEGER,hide_from_history INTEGER,launch_uri TEXT,url_enable INTEGER DEFAULT 1)";

    private final String uriPattern = "local/*";
    private final int baseMatchCode;
    private Uri contentUri;

    private AppInfoContentRouter.DbHelper dbHelper;

    public LocalAppProvider(AppInfoContentRouter.DbHelper dbHelper) {
        this.dbHelper = dbHelper;
        // Registration order fixes offset 0 for the table path and offset 1 for a single package.
        baseMatchCode = dbHelper.allocateCode();
        dbHelper.registerUriCode("local", baseMatchCode + 0);
        dbHelper.registerUriCode(uriPattern, baseMatchCode + 1);
    }

    @Override
    public boolean matches(int i) {
        // Accepts exactly the two registered codes, base and base+1.
        return i >= baseMatchCode && i < (baseMatchCode + 2);
    }

    @Override
    public int insert(int code, Uri uri, ContentValues contentValues, String where, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The code, uri, where and selectionArgs arguments are ignored. The result is the new row
        // id cast to int, or -1 when the insert fails.
        return (int) db.insertWithOnConflict("localApp", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public Cursor query2(int code, Uri uri, String[] strings, String where, String[] selectionArgs, String sortOrder) {
        // Offset 0 queries the table with the caller's filter. Offset 1 replaces that filter with
        // a pkg match when the last path segment is non-empty. Any other code returns null.
        switch (code - baseMatchCode) {
            case 0:
                return dbHelper.getReadableDatabase().query("localApp", strings, where, selectionArgs, null, null, sortOrder);
            case 1: {
                String pkg = uri.getLastPathSegment();
                if (!TextUtils.isEmpty(pkg)) {
                    where = buildSelection(null, "pkg=" + DatabaseUtils.sqlEscapeString(pkg));
                    selectionArgs = null;
                }
                return dbHelper.getReadableDatabase().query("localApp", strings, where, selectionArgs, null, null, sortOrder);
            }
        }
        return null;
    }

    public Uri getContentUri() {
        if(contentUri == null) {
            // Built once from the helper's authority and then cached. It points at the table path,
            // offset 0.
            contentUri =  Uri.parse("content://" + dbHelper.getAuthority() + "/" + "local");
        }
        return contentUri;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    /**
     * Leaves the schema untouched for every version change.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
