package app.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

/**
 * Repository of the friend applications in tbl_apply_info of the app database, handed out by the
 * database service lookup. Each call writes on the caller's thread, then passes what it wrote to
 * the callback.
 */
public class ApplyStore {

    private static final String TABLE = "tbl_apply_info";

    public interface Callback<T> {
        void onResult(T result);
    }

    private final SupportSQLiteOpenHelper openHelper;

    public ApplyStore(SupportSQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    /**
     * Stores each application under its data key, replacing a row with the same key.
     */
    public void insertApplyList(List<FriendInfo> applies, Callback<List<FriendInfo>> callback) {
        SupportSQLiteDatabase db = openHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (FriendInfo info : applies) {
                db.insert(TABLE, SQLiteDatabase.CONFLICT_REPLACE, toValues(info));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        callback.onResult(applies);
    }

    /**
     * Writes the state of a stored application (status and exposure); an application with no
     * stored row changes nothing.
     */
    public void updateApplyInfo(FriendInfo info, Callback<FriendInfo> callback) {
        ContentValues values = new ContentValues();
        values.put("status", info.status);
        values.put("hasExposure", info.hasExposure ? 1 : 0);
        openHelper.getWritableDatabase().update(TABLE, SQLiteDatabase.CONFLICT_REPLACE, values,
                "data_key = ?", new Object[]{info.dataKey});
        callback.onResult(info);
    }

    private static ContentValues toValues(FriendInfo info) {
        ContentValues values = new ContentValues();
        values.put("data_key", info.dataKey);
        values.put("_id", info.id);
        values.put("my_uid", info.myUid);
        values.put("f_oid", info.fOid);
        values.put("uid", info.uid);
        values.put("my_apply", info.myApply ? 1 : 0);
        values.put("status", info.status);
        values.put("nick", info.nick);
        values.put("avatar", info.avatar);
        values.put("gender", info.gender);
        values.put("ctime", info.ctime);
        values.put("hasExposure", info.hasExposure ? 1 : 0);
        return values;
    }
}
