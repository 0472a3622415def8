/*
 * Wraps the EventBus default instance. It posts events as sticky on the local bus and, from the
 * main process, forwards them to a sub-process through an IPC callback. It also offers register
 * and unregister helpers that tolerate repeated calls. Forwarding needs AppFlags.isFirstLaunch
 * set, the caller asking for it, the current process being the main one and the IPC callback being
 * registered. It runs on StatTaskExecutor, and failures there are logged rather than thrown.
 */
package com.nearme.play.common.util;

import app.core.ServiceLocator;
import app.core.StatTaskExecutor;
import app.core.ValueCallback2;

import com.nearme.play.log.QGLog;
import com.nearme.play.qgipc.QGIPCFacade;
import com.nearme.play.qgipc.util.ProcessUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

public class EventBusUtil {
    public static void post(Object eventData) {
        // post is sticky and forwarded, while postEventLocal is sticky but stays in this process.
        postEvent(eventData, true, true);
    }

    public static void postEvent(Object event, boolean sticky, boolean subprocess) {
        // With sticky false nothing is posted on the local bus; only the forwarding below may
        // happen.
        if (sticky) {
            EventBus.getDefault().postSticky(event);
        }
        // 主进程中把事件转发给子进程
        if (AppFlags.isFirstLaunch && subprocess && ProcessUtil.isMainProcess()) {
            try {
                boolean isIPCRegistered = QGIPCFacade.isCallbackRegistered();
                QGLog.debug("EventBusUtil", "sending event to sub-process: register=" + isIPCRegistered + ", ev=" + event.toString());
                if (isIPCRegistered) {
                    QGLog.debug("EventBusUtil", "onPostEvent, posting to sub");
                    // The hand-off runs off the caller's thread, so errors inside it are caught
                    // and logged there; the outer catch cannot see them.
                    StatTaskExecutor.execute(new Runnable() {
                        public void run() {
                            try {
                                ServiceLocator.getService(ValueCallback2.class).accept(event);
                            } catch (Throwable t) {
                                t.printStackTrace();
                                QGLog.error("EventBusUtil", "post event to sub-process failed inner, msg=" + t.getMessage());
                            }
                        }
                    });
                }
            } catch (Throwable e) {
                e.printStackTrace();
                QGLog.error("EventBusUtil", "post event to sub-process failed, msg=" + e.getMessage());
            }
        }
    }

    public static void postEventLocal(Object event) {
        postEvent(event, true, false);
    }


    public static void registerSafely(Object subscriber) {
        // A second registration of the same object is skipped, and an EventBusException from
        // register is printed and swallowed.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            try {
                EventBus.getDefault().register(subscriber);
            } catch (EventBusException ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void unregisterSafely(Object subscriber) {
        // The check makes unregistering an object that is not registered do nothing; unregister
        // below has no such check.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

}
