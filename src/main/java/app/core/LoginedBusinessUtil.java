/*
 * After login, hands the stored click type to a callback so the pending action can run, and logs
 * both calls.
 */
package app.core;

import android.app.Activity;

import com.nearme.play.log.QGLog;

public class LoginedBusinessUtil {

    public static void doLogined(Activity ctx, LoginBusinessCallback callback, int loginCode) {
        QGLog.debug("LoginedBusinessUtil", "call doLogined, clickTYPE----------------->" + LoginBusinessState.handleClickType + " , loginCode = " + loginCode);
        // Fires only with a callback, a stored click type other than -1, and login code 7. ctx
        // must be non-null because the later log line reads it in every case.
        if (callback != null && LoginBusinessState.handleClickType != -1
                && loginCode == 7) {
            callback.callLoginBusiness(LoginBusinessState.handleClickType);
        }
        QGLog.debug("LoginedBusinessUtil", " getPackageName = " + ctx.getPackageName() + ", ctx.getClass().getName()" + ctx.getClass().getName());
    }

    public interface LoginBusinessCallback {
        void callLoginBusiness(int loginType);
    }

}
