package app.core;

import android.content.Context;

/**
 * File helper of the upgrade SDK; holds the application context set by init, which getInstance
 * returns (null before init).
 */
public class FileCleaner {

    private static volatile Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getInstance() {
        return appContext;
    }
}
