/*
 * Holds one process-wide Room database, built on the first getInstance call through the app's
 * factory, and declares the DAO getters Room implements for it.
 */
package com.nearme.play.common.dao;

import app.core.BaseMarker;
import app.core.DownloadDao;
import app.core.EntityDao;
import app.core.LocalGameCache;
import app.core.TaskDao;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.nearme.play.app.App;

public abstract class AppDatabase extends RoomDatabase {
    private static final Object LOCK = new Object();
    private static AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        // The lock covers both the null check and the assignment, so concurrent first calls build
        // one database, and later calls ignore the context they pass.
        synchronized (LOCK) {
            if (instance == null) {
                instance = App.getApp().getFactory().getDatabase(context);
            }
            return instance;
        }
    }

    public abstract EntityDao getStatDao();

    public abstract TaskDao getTaskDao();

    public abstract DownloadDao getDownloadDao();

    public abstract MessageDao getMessageDao();

    public abstract LocalGameCache getNoticeDao();

    public abstract BaseMarker getChatDao();
}
