/*
 * Static helpers for cross-process work. One forwards JSON to a remote listener over the IPC
 * facade, and the other starts SubProcessService. Both log failures rather than throw them.
 */
package app.core;

import android.content.Intent;

import com.nearme.common.util.AppContextHolder;
import com.nearme.play.app.SubProcessService;
import com.nearme.play.common.util.AppFlags;
import com.nearme.play.log.QGLog;
import com.nearme.play.qgipc.QGIPCFacade;

public class IpcUtil {
    public static void jumpToFavorite(String jsonData) {
        // Does nothing while the IPC facade is not bound. Any exception from the remote call is
        // logged and swallowed.
        if (QGIPCFacade.isBound()) {
            try {
                ServiceLocator.getRemoteService(StatusListener3.class).onMessage(jsonData);
            } catch (Exception e) {
                e.printStackTrace();
                QGLog.error("IPCUtil", "jump favorite error:" + e.getMessage());
            }
        }
    }

    public static void wakeupSubProcess() {
        // The service starts only when AppFlags.isFirstLaunch is true; otherwise this logs a
        // warning and returns.
        boolean value = AppFlags.isFirstLaunch;
        if (!value) {
            QGLog.warn("IPCUtil", "wakeupSubProcess useSingleWebViewProcess=false, not wakeup");
            return;
        }
        try {
            Intent intent = new Intent(AppContextHolder.getAppContext(), SubProcessService.class);
            AppContextHolder.getAppContext().startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
            QGLog.error("IPCUtil", "wakeupSubProcess error=" + e.getMessage());
        }
    }
}
