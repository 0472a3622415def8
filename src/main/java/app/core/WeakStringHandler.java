/*
 * Passes string messages to an IMMessageAdapter's startCountDown while holding the adapter only
 * weakly, so a queued message doesn't keep it alive. Messages that arrive after it is collected
 * are dropped.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakStringHandler extends Handler {

    private WeakReference<IMMessageAdapter> presenterRef;

    public WeakStringHandler(IMMessageAdapter presenter) {
        this.presenterRef = new WeakReference<IMMessageAdapter>(presenter);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be a String or null; any other object fails the cast.
        String text = (String) msg.obj;
        if (presenterRef.get() != null) {
            presenterRef.get().startCountDown(text);
        }
    }
}
