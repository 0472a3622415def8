/*
 * Gathers static checks that must pass before an online action, and keeps the last online status
 * that something else stored through setStatus. checkLoginAndNetwork runs its checks in order and
 * stops at the first one that fails.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.model.data.enumerate.ConnectionState;
import com.nearme.play.common.model.data.enumerate.OnlineStatusEnum;

public class OnlineChecker {
    /**
     * Null until setStatus is called, so isOnline returns false before then.
     */
    private static OnlineStatusEnum status;

    /**
     * Checks network, account login and server connection; shows a hint and
     * returns false when one of them is missing.
     */
    public static boolean checkLoginAndNetwork(Context context) {
        if (!NetworkUtils.isNetworkConnected(App.getApp())) {
            Toast.makeText(context, R.string.common_tips_no_internet, Toast.LENGTH_SHORT).show();
            return false;
        }
        // When the user is not logged in, the login flow starts instead of a toast appearing.
        if (!UserAccountManager.isPlatformLoggedIn()) {
            ServiceLocatorHolder.get(UserService.class).startLogin();
            return false;
        }
        if (ServiceLocatorHolder.get(ConnectionHandler.class).getConnectionState() != ConnectionState.LOGINED) {
            Toast.makeText(context, R.string.LoadingActivity_connecting, Toast.LENGTH_SHORT).show();
            return false;
        }
        // The last gate is the service registry's decision for this context; no hint is shown here
        // when it refuses.
        if (!App.getApp().getServiceRegistry().shouldShow(context)) {
            return false;
        }
        return true;
    }

    public static OnlineStatusEnum getStatus() {
        return status;
    }

    public static boolean isOnline() {
        return OnlineStatusEnum.Online == status;
    }

    public static void setStatus(OnlineStatusEnum status) {
        OnlineChecker.status = status;
    }

}
