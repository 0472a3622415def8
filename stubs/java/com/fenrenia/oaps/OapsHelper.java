// Stands in for the OAPS SDK's calls into other apps: a call is the URI
// "oaps://host/path?query" built from its parameters. Through the target app's content provider
// (authority "<package>.oaps") it is a query whose answer rows go to the caller's mapper; directly
// it is a VIEW intent to the target app. Results are reported as a one-row cursor with "code"
// (1 sent, -8 not) and "msg".
package com.fenrenia.oaps;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import app.core.CursorMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OapsHelper {

    /** Provider authority of the app behind a host, or null when the host has no known app. */
    public static String getAuthority(String host) {
        String pkg = TargetPackages.forHost(host);
        return pkg == null ? null : pkg + ".oaps";
    }

    /** The oaps URI of a call; values other than scheme, host and path become query values. */
    public static Uri toUri(Map<String, Object> params) {
        BaseParams base = BaseParams.wrap(params);
        Uri.Builder builder = new Uri.Builder()
                .scheme(TextUtils.isEmpty(base.getScheme()) ? "oaps" : base.getScheme())
                .authority(base.getHost())
                .path(base.getPath());
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String key = entry.getKey();
            if (key == null || BaseParams.KEY_SCHEME.equals(key) || BaseParams.KEY_HOST.equals(key)
                    || BaseParams.KEY_PATH.equals(key) || entry.getValue() == null) {
                continue;
            }
            builder.appendQueryParameter(key, String.valueOf(entry.getValue()));
        }
        return builder.build();
    }

    public static Cursor query(Context context, Map<String, Object> params) {
        String authority = getAuthority(BaseParams.wrap(params).getHost());
        if (context == null || authority == null) {
            return null;
        }
        Uri call = toUri(params);
        Uri uri = call.buildUpon().scheme("content").authority(authority).build();
        try {
            return context.getContentResolver().query(uri, null, null, null, null);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static List<Map<String, Object>> readRows(Cursor cursor) {
        List<Map<String, Object>> rows = new ArrayList<>();
        if (cursor != null && !cursor.isClosed()) {
            while (cursor.moveToNext()) {
                rows.add(CursorUtil.toMap(cursor));
            }
        }
        return rows;
    }

    public static Map<String, Object> firstRow(List<Map<String, Object>> rows) {
        return rows == null || rows.isEmpty() ? new HashMap<String, Object>() : rows.get(0);
    }

    /** Opens host/path directly; without a context nothing can be started. */
    public static void launch(String host, String path, Context context) {
        if (context == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        BaseParams.wrap(params).setScheme("oaps").setHost(host).setPath(path);
        launchDirectly(context, params, null);
    }

    /** The parameters of the same call as a plain deep link, for apps without OAPS support. */
    public static Map<String, Object> toCompatParams(Map<String, Object> params) {
        Map<String, Object> compat = new HashMap<>(params);
        BaseParams.wrap(compat).setScheme("oaps");
        return compat;
    }

    /** A one-row cursor holding the entries of a result map. */
    public static Cursor wrapResult(Map<String, Object> result) {
        String[] columns = result.keySet().toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(columns, 1);
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            row[i] = result.get(columns[i]);
        }
        cursor.addRow(row);
        return cursor;
    }

    public static void launchByProvider(Context context, Map<String, Object> params, CursorMapper callback,
                                        ContentValues values) {
        Cursor cursor = query(context, params);
        if (cursor == null) {
            reportResult(params, callback, false);
            return;
        }
        try {
            if (callback != null) {
                callback.mapRow(params, cursor);
            }
        } finally {
            cursor.close();
        }
    }

    public static void launchDirectly(Context context, Map<String, Object> params, CursorMapper callback) {
        boolean sent = false;
        String pkg = TargetPackages.forHost(BaseParams.wrap(params).getHost());
        if (context != null && PackageChecker.isAvailable(context, pkg)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, toUri(params));
            intent.setPackage(pkg);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                sent = true;
            } catch (RuntimeException e) {
                sent = false;
            }
        }
        reportResult(params, callback, sent);
    }

    private static void reportResult(Map<String, Object> params, CursorMapper callback, boolean sent) {
        if (callback == null) {
            return;
        }
        Map<String, Object> result = new HashMap<>();
        result.put("code", sent ? 1 : -8);
        result.put("msg", sent ? "call success" : "fail: target app can not be called");
        Cursor cursor = wrapResult(result);
        try {
            callback.mapRow(params, cursor);
        } finally {
            cursor.close();
        }
    }
}
