/*
 * Lazily created singleton client that binds to a remote countdown service and forwards time
 * queries and durations to it through a binder proxy. connect must run first: it builds the intent
 * that bindService uses, and countdownService is filled only once the connection callback fires.
 * Until then, and after a disconnect, getCurrentTime falls back to the device clock and
 * setMarkedTime does nothing.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.nearme.play.app_common.GlobalCountDownService2;
import com.nearme.play.log.QGLog;

public class GlobalCountdownClient {
    private static final String TAG = GlobalCountdownClient.class.getSimpleName();
    /**
     * Created on the first getInstance call, with the null check repeated under the class lock.
     */
    private static GlobalCountdownClient instance = null;
    /**
     * Binder proxy set in onServiceConnected and cleared in onServiceDisconnected; null means
     * calls cannot reach the service.
     */
    private GlobalCountDownService2 countdownService;
    private Intent serviceIntent;

    public static GlobalCountdownClient getInstance() {
        if (instance == null) {
            synchronized (GlobalCountdownClient.class) {
                if (instance == null) {
                    instance = new GlobalCountdownClient();
                }
            }
        }
        return instance;
    }

    public void bindService(Context context) {
        QGLog.debug(TAG, "bindService");
        // serviceIntent is assigned only in connect, so this call depends on connect having run
        // first.
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName arg0, IBinder service) {
            QGLog.debug(TAG, "onServiceConnected");
            countdownService = GlobalCountDownService2.GlobalCountDownServiceStub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            QGLog.debug(TAG, "onServiceDisconnected");
            countdownService = null;
        }
    };

    public long getCurrentTime() throws RemoteException {
        QGLog.debug(TAG, "getCurrentTime");
        if(countdownService != null) {
            return countdownService.getRemainingTime();
        } else {
            QGLog.error(TAG,"getCurrentTime mIGlobalCountDownService is null.");
            // This fallback is a wall-clock timestamp rather than a remaining time, so unbound
            // callers receive a different kind of value.
            return System.currentTimeMillis();
        }
    }

    public void connect(Context context) {
        QGLog.debug(TAG, "onServiceConnected");
        serviceIntent = new Intent();
        serviceIntent.setAction("com.nearme.play.service.GLOBAL_COUNTDOWN_SERVICE");
        serviceIntent.setPackage("com.heytap.quickgame");
        bindService(context);

    }
    
    public void setMarkedTime(long time) throws RemoteException{
        QGLog.debug(TAG, "setMarkedTime time = " + time);
        if(countdownService != null) {
             // When not connected the duration is dropped with no log or error.
             countdownService.setDuration(time);
        }
    }
}
