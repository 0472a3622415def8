/*
 * Routes content-provider style operations on URIs to table handlers that share one SQLite
 * database. The private constructor registers the local-app and remote-app handlers with a
 * DbHelper, then loads every path and code pair from the helper's code map into its UriMatcher.
 * delete, insert, query and update match the URI to a code and pass it to the first handler that
 * accepts it. DbHelper owns the handler map, the code map and the matcher, and forwards schema
 * creation and upgrades to each handler. Every database access takes one lock, so calls from
 * different threads run one at a time.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.util.Pair;

import com.nearme.common.util.AppContextHolder;
import com.nearme.instant.persistence.TableHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppInfoContentRouter {
    /**
     * Volatile so that the double-checked creation in getInstance hands a fully built router to
     * other threads.
     */
    private static volatile AppInfoContentRouter instance;
    private DbHelper helper;
    private final Object lock = new Object();

    private AppInfoContentRouter(Context context) {
        this.helper = new DbHelper(context);
        // Handlers must be registered before the loop below, because only codes already in the
        // helper's code map reach the matcher. They must also be in place before the database is
        // first opened, because onCreate and onUpgrade only reach registered handlers.
        this.helper.registerHandler("localApp", new LocalAppProvider(this.helper));
        this.helper.registerHandler("remoteApp", new RemoteAppHandler(this.helper));

        for (Map.Entry<String, Integer> entry : this.helper.getUriCodes().entrySet()) {
            this.helper.uriMatcher.addURI(this.helper.getAuthority(), entry.getKey(), entry.getValue().intValue());
        }
    }

    /**
     * Builds the single router from the application context on first use; later calls return the
     * same instance.
     */
    public static AppInfoContentRouter getInstance() {
        if (instance == null) {
            synchronized (AppInfoContentRouter.class) {
                if (instance == null) {
                    instance = new AppInfoContentRouter(AppContextHolder.getAppContext());
                }
            }
        }
        return instance;
    }

    public int delete(Uri uri, String selection, String[] selectionArgs) {
        synchronized (this.lock) {
            // The matcher was built with -1 as its no-match value, so an unknown URI yields -1,
            // and that code is still offered to each handler. If no handler accepts it, 0 rows are
            // reported.
            int code = this.helper.uriMatcher.match(uri);
            // Handlers are visited in HashMap order and the first one that accepts wins, so if two
            // handlers claimed one code, which one runs would depend on that order.
            for (TableHandler h : this.helper.getHandlers().values()) {
                if (h.canHandle(code)) {
                    return h.delete(code, uri, selection, selectionArgs);
                }
            }
            return 0;
        }
    }

    /**
     * Runs raw SQL on the writable database; a null bindArgs selects the overload that takes no
     * bind arguments.
     */
    public void execSQL(String sql, Object[] bindArgs) {
        synchronized (this.lock) {
            if (bindArgs == null) {
                this.helper.getWritableDatabase().execSQL(sql);
            } else {
                this.helper.getWritableDatabase().execSQL(sql, bindArgs);
            }
        }
    }

    public List<Pair<String, String>> getAttachedDbs() {
        synchronized (this.lock) {
            return this.helper.getReadableDatabase().getAttachedDbs();
        }
    }

    public String getAuthority() {
        return this.helper.getAuthority();
    }

    public Uri getLocalAppUri() {
        // Relies on the constructor having registered a LocalAppProvider under localApp; the cast
        // ties this key to that type.
        return ((LocalAppProvider) this.helper.getHandlers().get("localApp")).getContentUri();
    }

    public Uri getRemoteAppUri() {
        return ((RemoteAppHandler) this.helper.getHandlers().get("remoteApp")).getContentUri();
    }

    public Uri insert(Uri uri, ContentValues values) {
        synchronized (this.lock) {
            int code = this.helper.uriMatcher.match(uri);
            for (TableHandler h : this.helper.getHandlers().values()) {
                if (h.canHandle(code)) {
                    return h.insert(code, uri, values);
                }
            }
            // No handler took the code, so nothing was inserted.
            return null;
        }
    }

    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        synchronized (this.lock) {
            int code = this.helper.uriMatcher.match(uri);
            for (TableHandler h : this.helper.getHandlers().values()) {
                if (h.canHandle(code)) {
                    return h.query(code, uri, projection, selection, selectionArgs, sortOrder);
                }
            }
            return null;
        }
    }

    /**
     * Bypasses URI routing. The lock covers only creating the cursor, not reading rows from it
     * afterwards.
     */
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        synchronized (this.lock) {
            return this.helper.getReadableDatabase().rawQuery(sql, selectionArgs);
        }
    }

    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        synchronized (this.lock) {
            int code = this.helper.uriMatcher.match(uri);
            for (TableHandler h : this.helper.getHandlers().values()) {
                if (h.canHandle(code)) {
                    return h.update(code, uri, values, selection, selectionArgs);
                }
            }
            return 0;
        }
    }

    public static class DbHelper extends SQLiteOpenHelper {
        private final Map<String, Integer> uriCodes = new HashMap();
        /**
         * Match table read by the outer router; it returns -1 for URIs whose path was never added.
         */
        private final UriMatcher uriMatcher = new UriMatcher(-1);
        /**
         * Last code handed out by allocateCode.
         */
        private int nextCode = 0;
        private Map<String, TableHandler> handlers = new HashMap<>();

        public DbHelper(Context context) {
            // Opens appInfo.db at schema version 3; raising this number makes SQLiteOpenHelper
            // call onUpgrade on the next open.
            super(context, "appInfo.db", null, 3);
        }

        public void registerHandler(String handlerName, TableHandler handler) {
            this.handlers.put(handlerName, handler);
        }

        public void registerUriCode(String key, int code) {
            this.uriCodes.put(key, code);
        }

        /**
         * Codes step by 100: the first call returns 100 and the second returns 200.
         */
        public int allocateCode() {
            this.nextCode = (this.nextCode + 100);
            return this.nextCode;
        }

        public Map<String, TableHandler> getHandlers() {
            return this.handlers;
        }

        public Map<String, Integer> getUriCodes() {
            return this.uriCodes;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // SQLiteOpenHelper calls this only when the database file does not yet exist; each
            // handler creates its own tables.
            for (TableHandler handler : this.handlers.values()) {
                handler.onCreate(db);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Each handler migrates its own tables from oldVersion to newVersion; the helper adds
            // no steps of its own.
            for (TableHandler handler : this.handlers.values()) {
                handler.onUpgrade(db, oldVersion, newVersion);
            }
        }

        /**
         * Fixed authority used for every path added to the matcher.
         */
        public String getAuthority() {
            return "com.heytap.quickgame.appInfo";
        }
    }
}
