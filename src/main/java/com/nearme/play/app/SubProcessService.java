package com.nearme.play.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.nearme.play.log.QGLog;

/**
 * Started service that only wakes the sub-process runtime: on creation it calls onServiceWakeUp
 * when this process's runtime is a SubAppRuntime, then stops itself. onBind returns null, so it
 * offers no binding.
 */
public class SubProcessService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        QGLog.debug("SubProcessService", "onCreate");
        if (App.getInstance().getAppDelegate() instanceof SubAppRuntime) {
            ((SubAppRuntime) App.getInstance().getAppDelegate()).onServiceWakeUp();
        }
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
