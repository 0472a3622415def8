/*
 * Receives objects relayed from the main process and logs each one. Every non-null object is
 * reposted on the local event bus through EventBusUtil; a null is logged and dropped.
 */
package app.core;

import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;

public class EventBusIpcCallback implements ValueCallback2 {

    @Override
    public void accept(Object object) {
        QGLog.d("EventBusIPCCallback", "receive EventBus from main process:" + object);
        if (null == object) {
            return;
        }
        EventBusUtil.postEvent(object, true, false);
    }
}
