/*
 * Acts only on inserts to a "kill" URI, which finish all game activities; queries and type lookups
 * return null, and deletes and updates report 0 rows.
 */
package com.nearme.instant.quickgame.provider;

import app.core.UpdateLogger;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.nearme.instant.quickgame.GameActivityCallbacks;

public class InGameProvider extends ContentProvider {

    private UriMatcher uriMatcher;

    @Override
    public boolean onCreate() {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // Both authorities map the "kill" path to code 10, so either one triggers the same finish.
        uriMatcher.addURI("xgame.provider.InGameProvider0", "kill", 10);
        uriMatcher.addURI("xgame.provider.InGameProvider1", "kill", 10);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = uriMatcher.match(uri);
        if (match == 10) {
            UpdateLogger.info("InGameProvider", "insert match MATCH_KILL_GAME");
            // Finishes activities for a matched URI; any other URI is only logged.
            GameActivityCallbacks.finishAllActivities();

        } else {
            UpdateLogger.warn("InGameProvider", "insert not match any uri:" + uri);
        }
        // The input URI is returned whether or not it matched, so a caller cannot tell the two
        // cases apart from the result.
        return uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {

        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

        return 0;
    }

    //Inner classes
    public static class Provider0 extends InGameProvider {
    }

    /**
     * Provider0 and Provider1 add nothing; both behave exactly as InGameProvider.
     */
    public static class Provider1 extends InGameProvider {
    }

}
