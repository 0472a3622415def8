/*
 * Lazily creates one StorageManager bound to the application context, or to the given context when
 * that is null. The method is synchronized, so concurrent first calls create only one.
 */
package app.core;

import android.content.Context;

public class ManagerHolder {

    private StorageManager INSTANCE = null;

    private static ManagerHolder instance = new ManagerHolder();


    public static StorageManager getStorage(Context context) {
        return instance.getOrCreateStorage(context);
    }


    public final synchronized StorageManager getOrCreateStorage(Context context) {
        if (INSTANCE == null) {
            Context applicationContext = context.getApplicationContext() != null
                    ? context.getApplicationContext()
                    : context;
            INSTANCE = new StorageManager(applicationContext);
        }
        return INSTANCE;
    }
}
