// Stands in for the maker's tracking SDK (older family) exception store: records kept in a local
// SQLite database ("nearx_track_exception.db"); the same exception of the same app id is counted
// up instead of stored twice. Read back in pages through an iterator that removes each page
// once handled. Before the SDK has a context the records wait in memory.
package com.heytap.nearx.track.internal.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.heytap.nearx.track.TrackContext;

import java.util.ArrayList;
import java.util.List;

/**
 * A process-wide singleton that keeps exception records in a SQLite table and merges a record
 * whose app id and stack trace text match a stored row by adding to its count and taking the newer
 * time. While TrackContext has no app context, records wait in a memory list, and the next db()
 * call that finds a context writes them out first. The iterator loads up to 20 rows at a time in
 * id order and remembers their ids. remove() deletes those rows, so calling next() again without
 * remove() returns the same page.
 */
public class ExceptionDao {

    private static final String TABLE = "exception";
    private static final int PAGE = 20;
    private static final ExceptionDao INSTANCE = new ExceptionDao();

    private final List<ExceptionEntity> memory = new ArrayList<>();
    private Helper helper;

    public static ExceptionDao getInstance() {
        return INSTANCE;
    }

    private synchronized SQLiteDatabase db() {
        Context context = TrackContext.getAppContext();
        if (context == null) {
            return null;
        }
        if (helper == null) {
            helper = new Helper(context);
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!memory.isEmpty()) {
            List<ExceptionEntity> waiting = new ArrayList<>(memory);
            memory.clear();
            for (ExceptionEntity e : waiting) {
                write(db, e);
            }
        }
        return db;
    }

    public synchronized void insertOrUpdate(List<ExceptionEntity> list) {
        if (list == null) {
            return;
        }
        SQLiteDatabase db = db();
        for (ExceptionEntity e : list) {
            if (e == null) {
                continue;
            }
            if (db == null) {
                memory.add(e);
            } else {
                write(db, e);
            }
        }
    }

    private static void write(SQLiteDatabase db, ExceptionEntity e) {
        String[] key = {String.valueOf(e.getAppId()), e.getContent()};
        try (Cursor c = db.rawQuery("SELECT _id, count FROM " + TABLE + " WHERE app_id = ? AND content = ?", key)) {
            if (c.moveToFirst()) {
                ContentValues v = new ContentValues();
                v.put("count", c.getInt(1) + e.getCount());
                v.put("time", e.getTime());
                db.update(TABLE, v, "_id = ?", new String[]{String.valueOf(c.getLong(0))});
                return;
            }
        }
        ContentValues v = new ContentValues();
        v.put("app_id", e.getAppId());
        v.put("type", e.getType());
        v.put("message", e.getMessage());
        v.put("content", e.getContent());
        v.put("thread", e.getThreadName());
        v.put("time", e.getTime());
        v.put("count", e.getCount());
        db.insert(TABLE, null, v);
    }

    public ExceptionIterator obtainIterator() {
        return new ExceptionIterator();
    }

    /** Pages of stored records, oldest first; remove() deletes the page last returned by next(). */
    public class ExceptionIterator {
        private List<Long> lastIds = new ArrayList<>();
        private List<ExceptionEntity> page;

        public boolean hasNext() {
            if (page == null) {
                page = load();
            }
            return !page.isEmpty();
        }

        public List<ExceptionEntity> next() {
            if (page == null) {
                page = load();
            }
            List<ExceptionEntity> result = page;
            page = null;
            return result;
        }

        public void remove() {
            synchronized (ExceptionDao.this) {
                SQLiteDatabase db = db();
                if (db != null) {
                    for (Long id : lastIds) {
                        db.delete(TABLE, "_id = ?", new String[]{String.valueOf(id)});
                    }
                }
            }
            lastIds = new ArrayList<>();
        }

        private List<ExceptionEntity> load() {
            List<ExceptionEntity> list = new ArrayList<>();
            lastIds = new ArrayList<>();
            synchronized (ExceptionDao.this) {
                SQLiteDatabase db = db();
                if (db == null) {
                    return list;
                }
                try (Cursor c = db.rawQuery("SELECT _id, app_id, type, message, content, thread, time, count FROM "
                        + TABLE + " ORDER BY _id ASC LIMIT " + PAGE, null)) {
                    while (c.moveToNext()) {
                        lastIds.add(c.getLong(0));
                        ExceptionEntity e = new ExceptionEntity();
                        e.setAppId(c.getLong(1));
                        e.setType(c.getString(2));
                        e.setMessage(c.getString(3));
                        e.setContent(c.getString(4));
                        e.setThreadName(c.getString(5));
                        e.setTime(c.getLong(6));
                        e.setCount(c.getInt(7));
                        list.add(e);
                    }
                }
            }
            return list;
        }
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, "nearx_track_exception.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, app_id INTEGER, type TEXT,"
                    + " message TEXT, content TEXT, thread TEXT, time INTEGER, count INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
