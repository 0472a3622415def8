package com.heytap.xgame.history;

import app.core.AppInfoContentRouter;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;

/**
 * Forwards inserts, updates, deletes and queries for this authority to AppInfoContentRouter. Writes
 * are taken only from this app's own uid.
 */
public class AppInfoProvider extends ContentProvider {

    /**
     * Resolved once when the class loads, so the matcher below registers its paths under whatever
     * authority AppInfoContentRouter reports at that moment.
     */
    public static final String AUTHORITY = AppInfoContentRouter.getInstance().getAuthority();

    private static final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        matcher.addURI(AUTHORITY, "local", 0);
        matcher.addURI(AUTHORITY, "remote", 3);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // if caller is not myself, return.
        if (!isCallerSelf()) {
            return null;
        }
        int code = matcher.match(uri);
        // An unregistered path matches as UriMatcher.NO_MATCH (-1) and is rejected here.
        if (code != 0 && code != 1 && code != 2 && code != 3) {
            return null;
        } else {
            return AppInfoContentRouter.getInstance().insert(uri, values);
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // if caller is not myself, return.
        if (!isCallerSelf()) {
            return 0;
        }

        int code = matcher.match(uri);
        if (code != 0 && code != 1 && code != 2 && code != 3) {
            return 0;
        } else {
            return AppInfoContentRouter.getInstance().delete(uri, selection, selectionArgs);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // if caller is not myself, return.
        if (!isCallerSelf()) {
            return 0;
        }
        int code = matcher.match(uri);
        if (code != 0 && code != 1 && code != 2 && code != 3) {
            return 0;
        } else {
            return AppInfoContentRouter.getInstance().update(uri, values, selection, selectionArgs);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
        String sortOrder) {
        // Queries have no uid check, unlike the three write methods.
        int code = matcher.match(uri);
        if (code != 0 && code != 1 && code != 2 && code != 3) {
            return null;
        } else {
            return AppInfoContentRouter.getInstance()
                    .query(uri, projection, selection, selectionArgs, sortOrder);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public boolean onCreate() {
        return false;
    }

    /**
     * True only when the binder caller runs under this app's uid. For an in-process call with no
     * binder transaction, getCallingUid returns our own uid.
     */
    private boolean isCallerSelf() {
        long callingUid = Binder.getCallingUid();
        return android.os.Process.myUid() == callingUid;
    }
}
