/*
 * Serves the remoteApp table through the shared DbHelper under two URI codes taken at
 * construction. The "remote" code addresses the whole table and "remote/<pkg>" addresses one
 * package. On the single-package code, query, update and delete combine the caller's selection
 * with pkg=? and append the package from the path's last segment to the arguments. Inserts replace
 * any row with the same pkg.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.nearme.instant.persistence.BaseProvider;

/**
 * Owns the remoteApp table: what the platform said about each game package (ids, version, state,
 * package file, name, icon, type, ad ids), keyed by package name.
 */
public class RemoteAppHandler extends BaseProvider {

    private static final String TABLE = "remoteApp";
    /**
     * pkg is the primary key, so the CONFLICT_REPLACE writes below replace the row of the same
     * package.
     */
    private static final String CREATE_SQL = "CREATE TABLE remoteApp(pkg TEXT PRIMARY KEY NOT NULL,id INTEGER,vid INTEGER,"
            + "state INTEGER,size INTEGER,privilege INTEGER,md5 TEXT,url TEXT,tag TEXT,uts INTEGER,name TEXT,icon TEXT,"
            + "app_type INTEGER,min_plt_ver INTEGER,category INTEGER,ad_pos_id TEXT,res_type INTEGER,ad_box_id TEXT,"
            + "orientation TEXT,app_game_type INTEGER)";

    private final AppInfoContentRouter.DbHelper dbHelper;
    private final int baseMatchCode;
    private Uri contentUri;

    public RemoteAppHandler(AppInfoContentRouter.DbHelper dbHelper) {
        this.dbHelper = dbHelper;
        // Two consecutive codes are claimed: with a base of 7, code 7 is the table and 8 is one
        // package.
        baseMatchCode = dbHelper.allocateCode();
        dbHelper.registerUriCode("remote", baseMatchCode);
        dbHelper.registerUriCode("remote/*", baseMatchCode + 1);
    }

    public Uri getContentUri() {
        // The URI is built once on first use from the helper's authority and then reused.
        if (contentUri == null) {
            contentUri = Uri.parse("content://" + dbHelper.getAuthority() + "/remote");
        }
        return contentUri;
    }

    @Override
    public boolean matches(int code) {
        // The half-open range covers exactly the two codes registered in the constructor.
        return code >= baseMatchCode && code < baseMatchCode + 2;
    }

    private String packageOf(int code, Uri uri) {
        // Only the single-package code yields a package, so "remote/com.a.b" gives "com.a.b" and
        // the table code gives null.
        return code - baseMatchCode == 1 ? uri.getLastPathSegment() : null;
    }

    private String withPackage(int code, Uri uri, String where) {
        return TextUtils.isEmpty(packageOf(code, uri)) ? where : buildSelection(where, "pkg=?");
    }

    private String[] withPackageArg(int code, Uri uri, String[] args) {
        String pkg = packageOf(code, uri);
        if (TextUtils.isEmpty(pkg)) {
            return args;
        }
        // The package goes after the caller's arguments, so args {"1"} with package "a" become
        // {"1", "a"}; null args become {"a"}.
        String[] out = new String[(args == null ? 0 : args.length) + 1];
        if (args != null) {
            System.arraycopy(args, 0, out, 0, args.length);
        }
        out[out.length - 1] = pkg;
        return out;
    }

    @Override
    public int insert(int code, Uri uri, ContentValues values, String where, String[] selectionArgs) {
        // The code, URI and selection are ignored. The result is the new row id narrowed to int,
        // or -1 when SQLite reports a failure.
        return (int) dbHelper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public Cursor query2(int code, Uri uri, String[] projection, String where, String[] selectionArgs, String sortOrder) {
        return dbHelper.getReadableDatabase().query(TABLE, projection, withPackage(code, uri, where), withPackageArg(code, uri, selectionArgs),
                null, null, sortOrder);
    }

    /** An update of a package not stored yet inserts it. */
    @Override
    public int update(int code, Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String pkg = values == null ? null : values.getAsString("pkg");
        // With no selection and a pkg in the values, the write is an upsert by package. Otherwise
        // the URI and selection pick the rows.
        if (TextUtils.isEmpty(selection) && !TextUtils.isEmpty(pkg)) {
            int rows = db.update(TABLE, values, "pkg=?", new String[]{pkg});
            if (rows == 0) {
                // Counts as one row when the insert returns a row id of 0 or more, and as 0 when
                // it returns -1.
                rows = db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE) >= 0 ? 1 : 0;
            }
            return rows;
        }
        return db.update(TABLE, values, withPackage(code, uri, selection), withPackageArg(code, uri, selectionArgs));
    }

    @Override
    public int delete(int code, Uri uri, String selection, String[] selectionArgs) {
        return dbHelper.getWritableDatabase().delete(TABLE, withPackage(code, uri, selection), withPackageArg(code, uri, selectionArgs));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only creates the table when it is missing; an existing table keeps its rows and columns,
        // and no column is added.
        db.execSQL(CREATE_SQL.replace("CREATE TABLE", "CREATE TABLE IF NOT EXISTS"));
    }
}
