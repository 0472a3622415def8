package com.nearme.play.app;

import android.content.Context;

import com.nearme.play.common.dao.AppDatabase;

/**
 * A simple interface for AppDatabase instance. This will eliminate the direct dependency to AppDatabase.
 */
public interface DatabaseProvider {

    /**
     * Get the instance of AppDatabase.
     *
     * @param context The application context
     * @return Instance of AppDatabase
     */
    AppDatabase getDatabase(Context context);
}
