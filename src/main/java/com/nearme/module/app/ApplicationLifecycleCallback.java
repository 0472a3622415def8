/*
 * Receives notice when the application moves between foreground and background.
 */
package com.nearme.module.app;

import android.app.Application;

public interface ApplicationLifecycleCallback {

    void onEnterBackground(Application application);

    void onEnterForeground(Application application);

}
