/*
 * Content provider exposing launch-time records through three URIs under one fixed authority, each
 * mapped onto GameDbHelper. query on the query URI returns the record as a one-column JSON cursor;
 * update on the add URI accumulates play time; insert on the reset URI replaces the record with a
 * fresh one. delete and getType do nothing, and any unmatched URI is ignored. The helper is
 * created in onCreate, which the other entry points rely on having run.
 */
package com.nearme.instant.quickgame.provider.game;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.nearme.common.util.AppContextHolder;
import com.nearme.instant.quickgame.provider.game.LaunchTimeTable.Columns;

/**
 * 游戏相关的一些数据
 */
public class GameProvider extends ContentProvider {

    private static final String QuickGameAuthorities = "com.heytap.quickgame.quickgame";

    private static final int URI_GET_LAUNCH_RECORD = 0;
    private static final int URI_RESET_LAUNCH_RECORD = 1;
    private static final int URI_ADD_LAUNCH_TIME = 2;

    private static final UriMatcher uriMatcher;

    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(QuickGameAuthorities, "launch_time/query", URI_GET_LAUNCH_RECORD);
        uriMatcher.addURI(QuickGameAuthorities, "launch_time/reset", URI_RESET_LAUNCH_RECORD);
        uriMatcher.addURI(QuickGameAuthorities, "launch_time/add", URI_ADD_LAUNCH_TIME);
    }

    /**
     * Builds the URI matched as URI_ADD_LAUNCH_TIME; GameProviderUtil sends its updates here.
     */
    public static Uri getAddUri() {
        return Uri.parse("content://" + QuickGameAuthorities + "/launch_time/add");
    }

    /**
     * Builds the URI matched as URI_RESET_LAUNCH_RECORD; GameProviderUtil sends its inserts here.
     */
    public static Uri getResetUri() {
        return Uri.parse("content://" + QuickGameAuthorities + "/launch_time/reset");
    }

    private GameDbHelper dbHelper;

    @Override
    public boolean onCreate() {
        // Uses the application context from AppContextHolder rather than the provider's own
        // getContext().
        dbHelper = new GameDbHelper(AppContextHolder.getAppContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        final int match = uriMatcher.match(uri);
        switch (match) {
            case URI_GET_LAUNCH_RECORD:
                String pkg = uri.getQueryParameter(Columns.PKG.name);
                if (pkg != null) {
                    return dbHelper.queryLaunchRecord(pkg);
                }
                break;
        }

        // Reached for an unmatched URI or a missing pkg parameter.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final int match = uriMatcher.match(uri);
        switch (match) {
            case URI_ADD_LAUNCH_TIME:
                if (values != null) {
                    String pkg = values.getAsString(Columns.PKG.name);
                    // getAsLong returns null when "time" is absent or not convertible, and then
                    // nothing is recorded.
                    Long time = values.getAsLong(Columns.TIME.name);
                    if (time != null) {
                        dbHelper.addLaunchTime(pkg, time);
                    }
                }
                break;
        }
        // Returns 0 whether or not a row was written.
        return 0;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        final int match = uriMatcher.match(uri);
        switch (match) {
            // The reset operation is exposed through insert; mode and from may be absent and are
            // then stored as null.
            case URI_RESET_LAUNCH_RECORD:
                if (values != null) {
                    String pkg = values.getAsString(Columns.PKG.name);
                    String mode = values.getAsString(Columns.MODE.name);
                    String from = values.getAsString(Columns.FROM.name);
                    dbHelper.insertLaunchRecord(pkg, mode, from);
                }
                break;
        }
        // Returns null even after a successful write.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
