/*
 * Serves one read-only query URI, "all" under the com.heytap.quickgame.record authority, to
 * callers that pass isCallerAllowed. The result holds up to 16 launched local apps, joined with
 * remote app metadata and with icons from a database attached under the alias iconDb. A query
 * first checks the caller and matches the URI. queryGlobalSearch then attaches iconDb once through
 * AppInfoContentRouter, reads the category filter from the country config, and runs one raw SQL
 * statement. Insert, update and delete do nothing and return null or 0.
 */
package com.heytap.xgame.history;

import app.core.AppInfoContentRouter;
import app.core.CallerVerifier;
import app.core.ConfigManager;
import app.core.GameRuntimeLogger;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.text.TextUtils;
import android.util.Pair;

import com.nearme.common.util.AppContextHolder;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordProvider extends ContentProvider {

    private static final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        matcher.addURI("com.heytap.quickgame.record", "all", 0);
    }

    /**
     * Becomes true only once AppInfoContentRouter lists "iconDb" among its attached databases;
     * issuing the ATTACH statement does not set it, so the list is checked again on the next
     * query.
     */
    private boolean iconDbAttached;

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A caller that fails the check gets null before the URI is even matched.
        if (!isCallerAllowed(getContext())) {
            return null;
        }
        int code = matcher.match(uri);
        switch (code) {
            case 0:
                return queryGlobalSearch();
            default:
                return null;
        }
    }

    /**
     * Synchronized so that two queries cannot both see the flag unset and interleave the
     * attached-list check, the flag write and the ATTACH.
     */
    private synchronized Cursor queryGlobalSearch() {
        long oneDayAgo = System.currentTimeMillis() - 86400000 * 1;

        Context context = AppContextHolder.getAppContext();

        // instant.db in the app's database directory is the file InstantDbHelper opens, and its
        // appinfo table supplies the ICON column below.
        String attachSql = String.format(
                Locale.US,
                "ATTACH DATABASE '%s' AS %s",
                context.getDatabasePath("instant.db"),
                "iconDb");
        if (!iconDbAttached) {
            List<Pair<String, String>> attachedDbs2 = AppInfoContentRouter.getInstance().getAttachedDbs();
            // When AppInfoContentRouter reports no list, no attach is attempted.
            boolean attachIconDb = attachedDbs2 != null;
            if (attachIconDb) {
                // Looks for the alias "iconDb"; when it is found, the flag is set and no second
                // ATTACH is issued.
                for (Pair<String, String> db : attachedDbs2) {
                    if (Objects.equals("iconDb", db.first)) {
                        iconDbAttached = true;
                        break;
                    }
                }
                if (!iconDbAttached) {
                    AppInfoContentRouter.getInstance().execSQL(attachSql, null);
                }
            }
        }
        // "gs" selects the object inside the country config JSON that holds this query's filter.
        FilterConfig filterConfig = loadFilterConfig("gs");
        // Wraps each category in double quotes for the NOT IN clause, e.g. categories {a, b}
        // become "a", "b".
        String commaSeparatedList = "\"" + TextUtils.join("\", \"", filterConfig.categories) + "\"";

        // Joins localApp to remoteApp and to iconDb.appinfo on pkg. It keeps rows whose remote
        // category is outside the list or null, with hide_from_history=0 and app_type in the built
        // list, newest lts first, at most 16 rows. The app_type list is the string concatenation 1
        // + "" = "1" when the filter is enabled, and "1, 2" when it is disabled.
        String sql = String.format(Locale.US,
                "SELECT %1$s.%5$s AS %6$s, %2$s.%7$s AS %8$s, %2$s.%9$s AS %10$s, %2$s.%11$s AS" +
                        " %12$s, %2$s.%13$s AS %14$s, %3$s.%4$s.%15$s AS %16$s, %1$s.%17$s AS %18$s," +
                        " %1$s.%19$s AS %20$s, %1$s.%26$s AS %28$s FROM %1$s INNER JOIN %2$s ON " +
                        "%1$s.%7$s=%2$s.%7$s INNER JOIN %3$s.%4$s ON %1$s.%7$s=%3$s.%4$s.%7$s WHERE" +
                        " (%2$s.%21$s NOT IN (%22$s) OR %2$s.%21$s IS NULL) AND %1$s.%23$s=%24$s AND %1$s" +
                        ".%26$s IN (%27$s) ORDER BY %1$s.%19$s DESC LIMIT 16",
                "localApp",
                "remoteApp",
                "iconDb",
                "appinfo",
                "name",
                "NAME",
                "pkg",
                "PKG",
                "id",
                "ID",
                "vid",
                "VID",
                "min_plt_ver",
                "MIN_PLAT_CODE",
                "icon",
                "ICON" ,
                "launch_uri",
                "LAUNCH_URI",
                "lts",
                "LAUNCH_TIME",
                "category",
                commaSeparatedList,
                "hide_from_history",
                "0",
                oneDayAgo,
                "app_type",
                1 + (filterConfig.enabled ? "" : ", " + 2),
                "APP_TYPE"
        );
        GameRuntimeLogger.debug("RecordProvider", "global search query sql:" + sql);
        return AppInfoContentRouter.getInstance().rawQuery(sql, null);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    /**
     * For example, a country value of {"gs":{"cat":"a,b","gf":0}} yields categories [a, b] with
     * the filter disabled, and a missing gf defaults to 1, which keeps the filter enabled. "cat"
     * is read first, so a JSONException there leaves both defaults: filter enabled and no
     * categories.
     */
    private FilterConfig loadFilterConfig(String searchCond) {
        FilterConfig config = new FilterConfig();
        String county = ConfigManager.getInstance().getCountry();
        if (!TextUtils.isEmpty(county)) {
            try {
                JSONObject json = new JSONObject(county);
                JSONObject gs = json.getJSONObject(searchCond);
                String categories = gs.getString("cat");
                config.enabled = gs.optInt("gf", 1) == 1;
                config.categories = categories.split(",");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            GameRuntimeLogger.debug("RecordProvider", "filter config is null");
        }
        return config;
    }

    private boolean isCallerAllowed(Context context) {
        int selfUid = android.os.Process.myUid();
        int callingUid = Binder.getCallingUid();
        // The caller is allowed if it has this app's uid, a system uid, the same signature, or is
        // whitelisted; checks stop at the first one that passes.
        boolean allowed = CallerVerifier.isSameUid(selfUid, callingUid)
                || CallerVerifier.isSystemUid(context, callingUid)
                || CallerVerifier.isSameSignature(context, selfUid, callingUid)
                || CallerVerifier.isWhitelisted(context, callingUid);
        return allowed;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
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
     * The defaults are what loadFilterConfig returns when the config is empty or cannot be parsed.
     */
    private static class FilterConfig {
        boolean enabled = true;
        String[] categories = new String[0];
    }
}
