// Stands in for the instant game runtime's authority store: one row per user and game with the
// game's permission choices, its launch extend data and whether it was played, in a SQLite file of
// the app's own data.
package com.nearme.instant.game.content;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.core.AppInfoBean;

import com.nearme.common.util.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

public class GameAuthorityDao {
    private static final String TABLE = "game_authority";
    private static String packageName;
    private static Helper helper;

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, "game_authority.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (user_id TEXT NOT NULL, package_name TEXT NOT NULL,"
                    + " auth_user_info INTEGER DEFAULT 0, auth_location INTEGER DEFAULT 0, auth_record INTEGER DEFAULT 0,"
                    + " auth_write_photos_album INTEGER DEFAULT 0, auth_camera INTEGER DEFAULT 0, played INTEGER DEFAULT 0,"
                    + " extend TEXT, reserve TEXT, PRIMARY KEY (user_id, package_name))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /** The package whose data holds the store; null means this app. */
    public static void setPackageName(String name) {
        packageName = name;
    }

    private static synchronized SQLiteDatabase db() {
        if (helper == null) {
            Context context = AppContextHolder.getAppContext();
            if (context == null) {
                throw new IllegalStateException("no app context for the game authority store");
            }
            helper = new Helper(context);
        }
        return helper.getWritableDatabase();
    }

    private static AppInfoBean fromCursor(Cursor c) {
        AppInfoBean bean = new AppInfoBean();
        bean.appName = c.getString(0);
        bean.packageName = c.getString(1);
        bean.userInfoPermission = c.getInt(2);
        bean.locationPermission = c.getInt(3);
        bean.recordPermission = c.getInt(4);
        bean.writePhotosAlbumPermission = c.getInt(5);
        bean.cameraPermission = c.getInt(6);
        bean.played = c.getInt(7);
        bean.extend = c.getString(8);
        bean.reserve = c.getString(9);
        return bean;
    }

    private static final String COLUMNS = "user_id, package_name, auth_user_info, auth_location, auth_record,"
            + " auth_write_photos_album, auth_camera, played, extend, reserve";

    private static ContentValues toValues(AppInfoBean bean) {
        ContentValues values = new ContentValues();
        values.put("user_id", bean.appName == null ? "" : bean.appName);
        values.put("package_name", bean.packageName);
        values.put("auth_user_info", bean.userInfoPermission);
        values.put("auth_location", bean.locationPermission);
        values.put("auth_record", bean.recordPermission);
        values.put("auth_write_photos_album", bean.writePhotosAlbumPermission);
        values.put("auth_camera", bean.cameraPermission);
        values.put("played", bean.played);
        values.put("extend", bean.extend);
        values.put("reserve", bean.reserve);
        return values;
    }

    public static List<AppInfoBean> queryGames(String userId) {
        List<AppInfoBean> result = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT " + COLUMNS + " FROM " + TABLE + " WHERE user_id = ?",
                new String[]{userId == null ? "" : userId});
        try {
            while (c.moveToNext()) {
                result.add(fromCursor(c));
            }
        } finally {
            c.close();
        }
        return result;
    }

    public static AppInfoBean queryAppInfo(String userId, String pkg) {
        Cursor c = db().rawQuery("SELECT " + COLUMNS + " FROM " + TABLE + " WHERE user_id = ? AND package_name = ?",
                new String[]{userId == null ? "" : userId, pkg == null ? "" : pkg});
        try {
            return c.moveToFirst() ? fromCursor(c) : null;
        } finally {
            c.close();
        }
    }

    /** Replaces the whole record of this user and game. */
    public static void saveGame(AppInfoBean bean) {
        db().insertWithOnConflict(TABLE, null, toValues(bean), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Merges the permission choices that are set (non-zero) into the stored record. */
    public static void saveAppInfo(AppInfoBean bean) {
        AppInfoBean stored = queryAppInfo(bean.appName, bean.packageName);
        if (stored == null) {
            saveGame(bean);
            return;
        }
        if (bean.userInfoPermission != 0) stored.userInfoPermission = bean.userInfoPermission;
        if (bean.locationPermission != 0) stored.locationPermission = bean.locationPermission;
        if (bean.recordPermission != 0) stored.recordPermission = bean.recordPermission;
        if (bean.writePhotosAlbumPermission != 0) stored.writePhotosAlbumPermission = bean.writePhotosAlbumPermission;
        if (bean.cameraPermission != 0) stored.cameraPermission = bean.cameraPermission;
        saveGame(stored);
    }

    /** Sets the extend data of the record, creating it when missing. */
    public static void updateExtend(String userId, String pkg, String extend) {
        AppInfoBean stored = queryAppInfo(userId, pkg);
        if (stored == null) {
            stored = new AppInfoBean();
            stored.appName = userId;
            stored.packageName = pkg;
        }
        stored.extend = extend;
        saveGame(stored);
    }

    public static void deleteAppInfo(String userId, String pkg) {
        db().delete(TABLE, "user_id = ? AND package_name = ?",
                new String[]{userId == null ? "" : userId, pkg == null ? "" : pkg});
    }

    /** How many users still hold a record of this game. */
    public static int countByPackageName(String pkg) {
        Cursor c = db().rawQuery("SELECT COUNT(*) FROM " + TABLE + " WHERE package_name = ?",
                new String[]{pkg == null ? "" : pkg});
        try {
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            c.close();
        }
    }
}
