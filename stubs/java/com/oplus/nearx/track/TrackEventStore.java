// Stands in for the storage and upload core of the maker's tracking SDKs (both families): events
// are kept in a local SQLite database ("nearx_track.db", one table for every app id) and sent in
// batches as JSON to the upload URL, oldest first; a batch is deleted only once the server
// answered 2xx. The upload URL is a setting of this stand-in: the Java system property
// "nearx.track.upload.url" (e.g. the server stand-in's base URL + "/track/upload"); without it
// events stay stored. A network adapter set by the host replaces the built-in HTTP post.
package com.oplus.nearx.track;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TrackEventStore {

    /** Sends one batch; returns the HTTP status code. */
    public interface Sender {
        int post(String url, byte[] body) throws IOException;
    }

    public static final String UPLOAD_URL_PROPERTY = "nearx.track.upload.url";
    private static final String TAG = "TrackEventStore";
    private static final String DB_NAME = "nearx_track.db";
    private static final String TABLE = "track_event";
    private static volatile TrackEventStore instance;
    /** The store's threads never keep the process alive. */
    public static final java.util.concurrent.ThreadFactory DAEMON = new java.util.concurrent.ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "nearx-track");
            t.setDaemon(true);
            return t;
        }
    };

    private final Context context;
    private final Helper helper;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(DAEMON);

    private TrackEventStore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.helper = new Helper(this.context);
    }

    /** The store of the given application; a new application (a restarted process) gets its own. */
    public static TrackEventStore get(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        TrackEventStore store = instance;
        if (store == null || store.context != app) {
            synchronized (TrackEventStore.class) {
                if (instance == null || instance.context != app) {
                    instance = new TrackEventStore(app);
                }
                store = instance;
            }
        }
        return store;
    }

    /** Runs work on the store's single thread, after the inserts queued before it. */
    public void execute(Runnable work) {
        executor.execute(work);
    }

    /**
     * Stores one event. When the database file has reached maxDbSize bytes the 100 oldest events
     * of the app are deleted first. Returns the row id, -1 on failure.
     */
    public long insert(long appId, String group, String eventId, JSONObject properties, long time,
                       long maxDbSize) {
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            File file = context.getDatabasePath(DB_NAME);
            if (maxDbSize > 0 && file.exists() && file.length() >= maxDbSize) {
                db.execSQL("DELETE FROM " + TABLE + " WHERE _id IN (SELECT _id FROM " + TABLE
                        + " WHERE app_id = ? ORDER BY _id ASC LIMIT 100)", new Object[]{appId});
            }
            ContentValues values = new ContentValues();
            values.put("app_id", appId);
            values.put("event_group", group);
            values.put("event_id", eventId);
            values.put("body", properties == null ? "{}" : properties.toString());
            values.put("event_time", time);
            return db.insert(TABLE, null, values);
        } catch (RuntimeException e) {
            Log.w(TAG, "insert failed: " + e);
            return -1;
        }
    }

    public int count(long appId) {
        try (Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM " + TABLE + " WHERE app_id = ?", new String[]{String.valueOf(appId)})) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Sends the app's stored events in batches of batchSize until none is left or a batch fails.
     * Returns how many events were sent.
     */
    public int upload(long appId, int batchSize, Sender sender) {
        String url = System.getProperty(UPLOAD_URL_PROPERTY, "");
        if (url == null || url.isEmpty()) {
            return 0;
        }
        Sender s = sender != null ? sender : new Sender() {
            @Override
            public int post(String u, byte[] body) throws IOException {
                return httpPost(u, body);
            }
        };
        int sent = 0;
        while (true) {
            List<Long> ids = new ArrayList<>();
            JSONArray events = new JSONArray();
            SQLiteDatabase db = helper.getWritableDatabase();
            try (Cursor c = db.rawQuery("SELECT _id, event_group, event_id, body, event_time FROM " + TABLE
                            + " WHERE app_id = ? ORDER BY _id ASC LIMIT ?",
                    new String[]{String.valueOf(appId), String.valueOf(Math.max(1, batchSize))})) {
                while (c.moveToNext()) {
                    ids.add(c.getLong(0));
                    JSONObject e = new JSONObject();
                    e.put("eventGroup", c.getString(1));
                    e.put("eventId", c.getString(2));
                    e.put("properties", new JSONObject(c.getString(3)));
                    e.put("time", c.getLong(4));
                    events.put(e);
                }
            } catch (JSONException | RuntimeException e) {
                Log.w(TAG, "reading events failed: " + e);
                return sent;
            }
            if (ids.isEmpty()) {
                return sent;
            }
            int code;
            try {
                JSONObject batch = new JSONObject();
                batch.put("appId", appId);
                batch.put("events", events);
                code = s.post(url, batch.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                Log.w(TAG, "upload failed: " + e);
                return sent;
            }
            if (code < 200 || code >= 300) {
                Log.w(TAG, "upload answered " + code);
                return sent;
            }
            db.beginTransaction();
            try {
                for (Long id : ids) {
                    db.delete(TABLE, "_id = ?", new String[]{String.valueOf(id)});
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            sent += ids.size();
        }
    }

    private static int httpPost(String url, byte[] body) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            int code = conn.getResponseCode();
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            if (in != null) {
                in.close();
            }
            return code;
        } finally {
            conn.disconnect();
        }
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, app_id INTEGER,"
                    + " event_group TEXT, event_id TEXT, body TEXT, event_time INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
