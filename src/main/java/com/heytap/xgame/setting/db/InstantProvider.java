/*
 * Content provider for the com.heytap.quickgame.setting authority, backed by instant.db. Each
 * table's static code reserves a block of codes through allocateCodeBlock and records path-to-code
 * pairs through registerPath. onCreate constructs the three tables, which triggers those
 * registrations, then copies the pairs into the UriMatcher and hands the tables to
 * InstantDbHelper. Every query, insert, update, delete and getType first rejects restricted
 * callers, matches the URI, and delegates to the first table whose matches accepts the code. call
 * handles notifyShortcutDelete by resetting one package's rows in three tables.
 */
package com.heytap.xgame.setting.db;

import app.core.CallingPackageResolver;
import app.core.GameRuntimeLogger;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;

import com.nearme.instant.persistence.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InstantProvider extends ContentProvider {
    private static InstantDbHelper dbHelper;
    private static List<Table> tables = new ArrayList<>();
    private static final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * Filled by table static initializers and read only once, in onCreate, to build the matcher.
     */
    private static final Map<String, Integer> pathCodes = new HashMap<>();
    private static int nextCode = 0;

    public static void registerTable(Table table) {
        if (table != null) {
            tables.add(table);
        }
    }

    public static void registerPath(String path, int code) {
        pathCodes.put(path, code);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
        String sortOrder) {
        if (isCallerRestricted()) {
            return null;
        }
        // An unmatched URI gives NO_MATCH (-1); the AppInfoTable and NetworkPermissionTable ranges
        // start at allocated blocks of 100 or more, so for those tables it falls through to the
        // null result.
        int code = matcher.match(uri);
        // The first table whose range accepts the code handles the call, following registration
        // order in onCreate.
        for (Table table : tables) {
            if (table.matches(code)) {
                if (table instanceof NotificationTable) {
                    // The NotificationTable is given the calling package before it runs the query.
                    String currentUser = getCallingPackage();
                    ((NotificationTable) table).setCurrentUser(currentUser);
                }
                return table.query(code, uri, projection, selection, selectionArgs,
                        sortOrder);
            }
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        if (isCallerRestricted()) {
            return null;
        }
        int code = matcher.match(uri);
        for (Table table : tables) {
            if (table.matches(code)) {
                return table.getType(code, uri);
            }
        }
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (isCallerRestricted()) {
            return null;
        }
        int code = matcher.match(uri);
        for (Table table : tables) {
            if (table.matches(code)) {
                return table.insert(code, uri, values);
            }
        }
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (isCallerRestricted()) {
            return 0;
        }
        int code = matcher.match(uri);
        for (Table table : tables) {
            if (table.matches(code)) {
                return table.delete(code, uri, selection, selectionArgs);
            }
        }
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (isCallerRestricted()) {
            return 0;
        }
        int code = matcher.match(uri);
        for (Table table : tables) {
            if (table.matches(code)) {
                return table.update(code, uri, values, selection,
                        selectionArgs);
            }
        }
        return 0;
    }

    @Override
    public boolean onCreate() {
        // The singleton helper is obtained before the tables are built, because each table keeps
        // it to open the database.
        dbHelper = InstantDbHelper.getInstance(getContext());
        registerTable(new AppInfoTable(dbHelper));
        registerTable(new NotificationTable(dbHelper));
        registerTable(new NetworkPermissionTable(dbHelper));
        String authority = getAuthority(getContext());
        // The pairs in pathCodes come from the static initializers of the classes constructed just
        // above, so this loop must come after them.
        for (Map.Entry<String, Integer> entry : pathCodes.entrySet()) {
            matcher.addURI(authority, entry.getKey(), entry.getValue());
        }
        // Must precede any database open, or InstantDbHelper.onCreate would find no tables to
        // create.
        dbHelper.registerTables(tables);
        return true;
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
        throws OperationApplicationException {
        return super.applyBatch(operations);
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // The package is logged before the restriction check, so rejected calls are logged too.
        String quickAppPkg = (extras != null) ? extras.getString("quickAppPkg") : null;
        GameRuntimeLogger.info("InstantProvider", "call: " + method + "--" + arg + "--" + quickAppPkg);
        if (isCallerRestricted()) {
            return null;
        }
        // Only notifyShortcutDelete with a non-empty quickAppPkg changes data; every call then
        // falls through to the base implementation.
        if ("notifyShortcutDelete".equals(method) && extras != null) {
            String pkg = extras.getString("quickAppPkg");
            if (!TextUtils.isEmpty(pkg)) {
                removePackage(pkg);
            }
        }
        return super.call(method, arg, extras);
    }

    // Only the app itself and non-shell system apps may access this provider.
    private boolean isCallerRestricted() {
        // For example, the provider's own package is allowed and com.android.shell is always
        // restricted. Any other package is allowed only if its ApplicationInfo has FLAG_SYSTEM,
        // and an unknown package is restricted.
        long pid = Binder.getCallingPid();
        long uid = Binder.getCallingUid();
        String caller = CallingPackageResolver.getCallingPackageName(getContext(), this, pid, uid);
        if ("com.heytap.quickgame".equals(caller)) {
            return false;
        } else if ("com.android.shell".equals(caller)) {
            return true;
        } else {
            try {
                ApplicationInfo info = getContext().getPackageManager().getApplicationInfo(caller, 0);
                // The FLAG_SYSTEM mask leaves either 0 or the flag bit, so a result of 0 or less
                // means the caller is not a system app and is restricted.
                return (info.flags & ApplicationInfo.FLAG_SYSTEM) <= 0;
            } catch (PackageManager.NameNotFoundException e) {
                return true;
            }
        }
    }

    /**
     * Returns the package to its defaults in appinfo (state 0), network_permission (mobile and
     * wlan 1) and notification (notify 0).
     */
    private void removePackage(String pkg) {
        resetAppState(pkg);
        resetNetworkPermission(pkg);
        resetNotify(pkg);
    }

    private void resetNotify(String pkg) {
        ContentValues values = new ContentValues();
        values.put("notify", 0);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String[] args = new String[] {pkg};
        int update = db.update("notification", values, "pkg=?", args);
        // Observers of the notification URI are notified only when at least one row actually
        // changed.
        if (update > 0) {
            Context context = dbHelper.getContext();
            context.getContentResolver().notifyChange(NotificationTable.getNotificationUri(context),
                    null);
        }
    }

    private void resetAppState(String pkg) {
        ContentValues values = new ContentValues();
        values.put("state", 0);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String[] args = new String[] {pkg};
        db.update("appinfo", values, "pkg=?", args);
    }

    // Each table reserves a block of 100 URI match codes.
    public static int allocateCodeBlock() {
        // Successive calls return 100, 200, 300; each table uses its returned value as codeBase
        // and the codes just above it.
        nextCode += 100;
        return nextCode;
    }

    public static String getAuthority(Context context) {
        // The context argument is not used; every caller gets the same authority.
        return "com.heytap.quickgame.setting";
    }

    private void resetNetworkPermission(String pkg) {
        ContentValues values = new ContentValues();
        values.put("mobile",
                1);
        values.put("wlan",
                1);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String[] args = new String[] {pkg};
        // Sets mobile and wlan back to 1, the column defaults declared in NetworkPermissionTable.
        db.updateWithOnConflict("network_permission",
                values, "pkg=?",
                args, SQLiteDatabase.CONFLICT_IGNORE);
    }
}
