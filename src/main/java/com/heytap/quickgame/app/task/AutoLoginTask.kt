/*
 * Runs automatic sign-in at app start, using the current user or else the saved JSON account. A
 * user qualifies only when autoLogin is true and platformToken is non-empty. Such a user is marked
 * logged in at once from the stored token. If the network is up and more days than the configured
 * auto-login frequency have passed since refreshBeginTime, it refreshes through the provider that
 * loginType selects. Otherwise it keeps the stored token and requests recent play cards.
 */
package com.heytap.quickgame.app.task

import android.text.TextUtils
import app.core.AppInitTask
import app.core.NetworkUtils
import app.core.RecentPlayCardManager
import app.core.ServiceLocatorHolder
import app.core.StatTaskExecutor
import app.core.UserAccountManager
import app.core.UserCache
import app.core.UserService
import com.facebook.FacebookSdk
import com.heytap.quickgame.module.user.UserBusinessImpl
import com.heytap.quickgame.module.user.login.FacebookLoginHandler
import com.heytap.quickgame.module.user.login.GoogleSignInHelper
import com.nearme.play.app.App
import com.nearme.play.common.event.CodeMessageEvent
import com.nearme.play.common.model.data.entity.User
import com.nearme.play.common.util.CommonConfigUtil
import com.nearme.play.common.util.EventBusUtil
import com.nearme.play.common.util.JsonHelper
import com.nearme.play.log.QGLog
import java.util.Date

/**
 * 异步执行自动登录
 *
 */
internal class AutoLoginTask : AppInitTask("ASYNC_PERMISSION_PASS_AUTO_LOGIN", true) {

    override fun execute(name: String) {
        FacebookSdk.setAutoInitEnabled(true)
        autoLogin()
    }

    private fun autoLogin() {
        val userService = ServiceLocatorHolder.get(UserService::class.java)
        var user = userService.getCurrentUser()
        // With no current user, the saved JSON is parsed and written to UserCache. An empty string
        // or a null parse result leaves user null, and the check below then ends the task.
        if (user == null) {
            val userStr = UserAccountManager.getSavedUserInfo()
            if (!TextUtils.isEmpty(userStr)) {
                user = JsonHelper.fromJson(userStr, User::class.java)
                if (user != null) {
                    UserCache.getInstance(App.getApp()).saveUser(user)
                }
            }
        }
        if (user == null || user.autoLogin == null || user.autoLogin == false || user.platformToken == null || TextUtils.isEmpty(user.platformToken)) {
            return
        }
        // The login state and event code 7 are sent before any refresh, so they go out even when
        // no network call follows.
        UserAccountManager.onPlatformLogin()
        EventBusUtil.post(CodeMessageEvent(7))
        val timeInterval = daysBetween(user.refreshBeginTime, Date().time)
        if (NetworkUtils.isNetworkAvailable(App.getApp()) && timeInterval > CommonConfigUtil.getAutoLoginFrequency()) {
            val handler = FacebookLoginHandler()
            val googleSignInHelper = GoogleSignInHelper()
            // Type 2 signs in again with the stored Google account name and is skipped without
            // one. Type 1 uses the stored auth code, and type 4 runs the open-id login on
            // StatTaskExecutor. Any other type sends nothing.
            if (user.loginType == 2) {
                if (user.accountName != null) {
                    UserAccountManager.setLoginFlag(true)
                    googleSignInHelper.signInWithGoogle(user.accountName, true)
                }
            } else if (user.loginType == 1) {
                UserAccountManager.setLoginFlag(true)
                handler.loginWithAuthCode(user)
            } else if (user.loginType == 4) {
                UserAccountManager.setLoginFlag(true)
                StatTaskExecutor.execute { loginWithOpenId(user) }
            }
        } else {
            QGLog.debug("checkIfInterceptCardList", "from=>autologin")
            RecentPlayCardManager.getInstance().requestRecentPlayCard(
                user.id, UserAccountManager.getPlatformTokenOrNull(),
                RecentPlayCardManager.TRIGGER_LOGIN
            )
            (ServiceLocatorHolder.get(UserService::class.java) as UserBusinessImpl).connectUrlQuietly()
        }
    }

    private fun loginWithOpenId(user: User) {
        val userService = ServiceLocatorHolder.get(UserService::class.java)
        userService?.autoLoginByThird(user.openId, null, user.loginType, user.authCode, "")
    }

    /**
     * The result is whole elapsed days, because Long division truncates first. For example, 36
     * hours gives 129600000 / 86400000 = 1, and 1 + 0.5 = 1.5 then truncates back to 1.
     */
    private fun daysBetween(smallDay: Long, bigDay: Long): Long {
        val oneDay: Long = 86400000 // 24 * 60 * 60 * 1000
        return ((bigDay - smallDay) / oneDay + 0.5).toLong()
    }
}
