package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of app events waiting to be uploaded: one table per store (see OnlineStatDb), each
 * row an event id and its JSON.
 */
public class StatDbHelper extends SQLiteOpenHelper {
    public static final String TABLE = "stat_online";

    public StatDbHelper(Context context) {
        super(context, "stat_cache.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (key TEXT PRIMARY KEY, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
