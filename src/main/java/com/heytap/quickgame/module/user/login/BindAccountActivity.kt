/*
 * Lets the user link a second sign-in method to the one used to log in: a Facebook account to a
 * phone number, or a phone number to a Facebook account, chosen by an int extra read once in
 * onSafeCreate. The phone-to-Facebook path runs the Facebook SDK login, fetches the Facebook
 * profile id, asks the server to bind the two accounts, and on success hands the server's login
 * response to the user service and closes. The skip and next buttons branch on the same bindType
 * field. Every step sends a statistics event tagged with the page key from onCreateStatPageInfo.
 */
package com.heytap.quickgame.module.user.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.core.ResourceKey
import com.nearme.play.net.core.callback.ResponseCallback
import app.core.ResponseError
import app.core.ServiceLocatorHolder
import app.core.UserService
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.heytap.instant.game.web.proto.common.Response
import com.heytap.instant.game.web.proto.common.ResponseCode
import com.heytap.intl.instant.game.proto.login.AccountBindReq
import com.heytap.intl.instant.game.proto.login.AccountInfoRsp
import com.heytap.intl.instant.game.proto.login.LoginSeaRsp
import com.heytap.intl.instant.game.proto.login.MobileLoginReq
import com.heytap.quickgame.R
import com.heytap.quickgame.common.util.ContextChecker
import com.heytap.quickgame.module.user.EditUserActivity
import com.heytap.quickgame.module.user.UserBusinessImpl
import com.nearme.play.common.stat.StatConstant.StatEvent
import com.nearme.play.common.stat.StatManager
import com.nearme.play.common.util.ContextSettingsUtils
import com.nearme.play.common.util.ViewClickHelper
import com.nearme.play.module.base.activity.BaseStatActivity
import com.nearme.play.uiwidget.QgButton
import com.nearme.play.uiwidget.QgTextView

/**
 * Screen state lives in two fields: bindType, set before any listener runs, and callbackManager,
 * which exists only for the Facebook flow and must receive activity results for the Facebook login
 * to complete.
 */
class BindAccountActivity : BaseStatActivity() {

    // 4: bind a phone number, 1: bind a Facebook account
    private var bindType: Int = 4
    /**
     * Stays null unless bindType is 1, so onActivityResult forwards results only in that mode.
     */
    private var callbackManager: CallbackManager? = null

    /**
     * Builds a new key on each call; its id becomes mod_id and its name becomes page_id in every
     * event this screen sends.
     */
    override fun onCreateStatPageInfo(): ResourceKey {
        return ResourceKey("50", "5081")
    }

    /**
     * Reads bindType, sets the title and wires the Facebook callback, the skip link and the next
     * button; the listeners read bindType when they run, not when they are set.
     */
    override fun onSafeCreate(savedInstanceState: Bundle?) {
        // A missing extra behaves as 4.
        bindType = intent.getIntExtra(KEY_BIND_TYPE, 4)
        setContentView(R.layout.activity_bind_account)
        // A bindType of 4 shows bind_facebook_tip; any other value, 1 included, shows
        // bind_phone_number_tip.
        if (bindType == 4) {
            findViewById<QgTextView>(R.id.bind_title).setText(R.string.bind_facebook_tip)
        } else {
            findViewById<QgTextView>(R.id.bind_title).setText(R.string.bind_phone_number_tip)
        }
        val textView = findViewById<TextView>(R.id.skip)
        // The Facebook callback is registered only here, so a Facebook login started from this
        // screen in any other mode has no callback to report to.
        if (bindType == 1) {
            callbackManager = CallbackManager.Factory.create()
            // The callback runs after LoginManager gets the activity result that onActivityResult
            // passes to callbackManager.
            LoginManager.getInstance().registerCallback(callbackManager,
                    object : FacebookCallback<LoginResult> {
                        override fun onSuccess(loginResult: LoginResult) {
                            // A successful Facebook login alone binds nothing; the profile id from
                            // this request is needed as the bind target.
                            val request = GraphRequest.newMeRequest(
                                    loginResult.accessToken
                            ) { graphObject, card ->
                                if (graphObject == null) {
                                    // With no profile object only an error message is shown; no
                                    // bind request is sent and no result event is reported.
                                    ContextSettingsUtils.setIntValue(R.string.bind_error_net)
                                } else {
                                    // Reads bindType when the response arrives; only mode 1 builds
                                    // a bind request, any other value does nothing.
                                    val type = bindType
                                    if (type == 1) {
                                        // The source is the phone account and the target the
                                        // Facebook account; for zone "91" and mobile "12345"
                                        // fromOpenId is "91-12345" with type 4, and toOpenId is
                                        // the Facebook "id" field with type 1.
                                        val req = AccountBindReq()
                                        req.fromOpenId = UserLoginService.zone + "-" + UserLoginService.mobile
                                        req.fromLoginType = 4
                                        req.toOpenId = graphObject.optString("id")
                                        req.toLoginType = 1
                                        req.token = loginResult.accessToken.token
                                        req.codeToken = UserLoginService.token
                                        // The response code decides between three outcomes: bound
                                        // and logged in, a bind conflict, or a fallback that logs
                                        // in again and checks the account's bindings.
                                        UserLoginService.bindSeaAccount(
                                                req,
                                                object : ResponseCallback<Response<LoginSeaRsp>>() {
                                                    // A transport failure reports "fail" and shows the
                                                    // network message, but keeps the Facebook session
                                                    // and the screen open.
                                                    override fun onError(responseError: ResponseError) {
                                                        reportBindResult("fail")
                                                        ContextSettingsUtils.setIntValue(R.string.bind_error_net)
                                                    }

                                                    override fun onSuccess(json: Response<LoginSeaRsp>) {
                                                        // On success the response is passed on as a phone
                                                        // login (type 4) under the zone-mobile id, so the
                                                        // session belongs to the bound account.
                                                        if (json.code == ResponseCode.SUCCESS.code) {
                                                            reportBindResult("success")
                                                            // If the located service is null, onLoginResponse is
                                                            // skipped but the screen still closes.
                                                            val userService = ServiceLocatorHolder.get(
                                                                    UserService::class.java
                                                            ) as UserBusinessImpl?
                                                            userService?.onLoginResponse(
                                                                    UserLoginService.zone + "-" + UserLoginService.mobile,
                                                                    4,
                                                                    "",
                                                                    "",
                                                                    json
                                                            )
                                                            this@BindAccountActivity.finish()
                                                        } else if (json.code == ResponseCode.USER_TO_BIND_FROM_ERROR.code || json.code == ResponseCode.USER_EXISTS_ERROR.code) {
                                                            // Both codes are treated as a bind conflict: the
                                                            // user is told, and the Facebook session is cleared
                                                            // so that the next press of the button starts a new
                                                            // Facebook login.
                                                            reportBindResult("fail")
                                                            ContextSettingsUtils.setIntValue(
                                                                    R.string.bind_fail_logout
                                                            )
                                                            LoginManager.getInstance().logOut()
                                                        } else {
                                                            // For any other code the bind may still have gone
                                                            // through, so the account info is fetched and its
                                                            // binding list decides.
                                                            UserLoginService.login(
                                                                    object :
                                                                            ResponseCallback<AccountInfoRsp>() {
                                                                        override fun onError(
                                                                                responseError: ResponseError?
                                                                        ) {
                                                                            // Reached on a network failure and also from the
                                                                            // else branch below; either way the Facebook session
                                                                            // is dropped.
                                                                            reportBindResult("fail")
                                                                            LoginManager.getInstance()
                                                                                    .logOut()
                                                                            ContextSettingsUtils.setIntValue(
                                                                                    R.string.bind_error_net
                                                                            )
                                                                        }

                                                                        override fun onSuccess(
                                                                                json: AccountInfoRsp
                                                                        ) {
                                                                            // Only a binding list of exactly two entries leads
                                                                            // on to the phone token exchange; a list of any
                                                                            // other size is handled as an error.
                                                                            if (json.bindType.size == 2) {
                                                                                //换取手机token
                                                                                val req =
                                                                                        MobileLoginReq()
                                                                                req.openId = UserLoginService.zone + "-" + UserLoginService.mobile
                                                                                req.codeToken =
                                                                                        UserLoginService.token
                                                                                // Logs in again with the phone id and the
                                                                                // verification token to get a fresh login response
                                                                                // for the bound account.
                                                                                UserLoginService.loginByMobile(
                                                                                        req,
                                                                                        object :
                                                                                                ResponseCallback<Response<LoginSeaRsp>>() {
                                                                                            override fun onError(
                                                                                                    responseError: ResponseError
                                                                                            ) {
                                                                                                // Reports "fail", drops the Facebook session and
                                                                                                // shows the network message; the screen stays open.
                                                                                                reportBindResult(
                                                                                                        "fail"
                                                                                                )
                                                                                                LoginManager.getInstance()
                                                                                                        .logOut()
                                                                                                ContextSettingsUtils.setIntValue(
                                                                                                        R.string.bind_error_net
                                                                                                )
                                                                                            }

                                                                                            override fun onSuccess(
                                                                                                    json: Response<LoginSeaRsp>
                                                                                            ) {
                                                                                                // Every response delivered here is treated as
                                                                                                // success, whatever its code, and ends like the
                                                                                                // direct success path above.
                                                                                                reportBindResult(
                                                                                                        "success"
                                                                                                )
                                                                                                val userService =
                                                                                                        ServiceLocatorHolder.get(
                                                                                                                UserService::class.java
                                                                                                        ) as UserBusinessImpl?
                                                                                                userService?.onLoginResponse(
                                                                                                        UserLoginService.zone + "-" + UserLoginService.mobile,
                                                                                                        4,
                                                                                                        "",
                                                                                                        "",
                                                                                                        json
                                                                                                )
                                                                                                this@BindAccountActivity.finish()
                                                                                            }
                                                                                        }
                                                                                )
                                                                            } else {
                                                                                // Calls this callback's own onError, so a wrong
                                                                                // binding count ends exactly like a network failure.
                                                                                onError(
                                                                                        ResponseError()
                                                                                )
                                                                            }
                                                                        }
                                                                    }
                                                            )
                                                        }
                                                    }
                                                }
                                        )
                                    }
                                }
                            }
                            // Requests these profile fields; the bind request above uses only
                            // "id".
                            val parameters = Bundle()
                            parameters.putString(
                                    "fields",
                                    "id,first_name,last_name,email,gender,birthday"
                            )
                            request.parameters = parameters
                            // Runs off the caller's thread; the lambda above gets the result
                            // later, possibly after the screen has closed.
                            request.executeAsync()
                        }

                        // A cancelled Facebook login sends no event and leaves the screen as it
                        // is.
                        override fun onCancel() {
                        }

                        // Errors from the Facebook SDK are only printed; no message or result
                        // event follows.
                        override fun onError(exception: FacebookException) {
                            exception.printStackTrace()
                        }
                    })
        }
        // The skip link sends its click event first, then leaves by a path that depends on
        // bindType.
        textView.setText(R.string.bind_skip)
        textView.setOnClickListener { v: View ->
            ViewClickHelper.disableClickTemporarily(v)
            val stat = StatManager.getInstance().createEvent(StatEvent.OVERSEA_RES_CLICK, StatManager.getStatCommonParams(true))
            stat.putValue("mod_id", onCreateStatPageInfo().id)
            stat.putValue("page_id", onCreateStatPageInfo().name)
            stat.putValue("cont_type", "icon")
            stat.putValue("cont_desc", "skip")
            stat.send()
            when (bindType) {
                1 -> {
                    // In phone-to-Facebook mode, skipping opens the profile editor in mode 2.
                    val intentSkip = Intent(context, EditUserActivity::class.java)
                    intentSkip.putExtra(EditUserActivity.MODE_KEY, 2)
                    startActivity(intentSkip)
                    finish()
                }
                4 -> {
                    // In Facebook-to-phone mode, skipping finishes the pending third-party login
                    // with the saved session data, but only when a session exists.
                    val info = UserLoginService.session
                    if (info != null) {
                        ServiceLocatorHolder.get(UserService::class.java).loginByThird(
                                info.loginId,
                                info.idToken,
                                info.loginType,
                                info.authCodeOrToken,
                                ""
                        )
                    }
                    // The screen closes even when no session exists, so no login is done.
                    finish()
                }
            }
        }
        // Starts the bind flow for the current mode after sending a start-bind event.
        findViewById<QgButton>(R.id.next_btn).setOnClickListener { v: View ->
            if (!ContextChecker.isContextValid(this)) {
                return@setOnClickListener
            }
            ViewClickHelper.disableClickTemporarily(v)
            val enterStat = StatManager.getInstance().createEvent(StatEvent.OVERSEA_START_BIND, StatManager.getStatCommonParams(true))
            enterStat.putValue("mod_id", onCreateStatPageInfo().id)
            enterStat.putValue("page_id", onCreateStatPageInfo().name)
            // Mode 4 is tagged "fb_bind_phone" and any other mode "phone_bind_fb".
            enterStat.putValue("cont_desc", if (bindType == 4) "fb_bind_phone" else "phone_bind_fb")
            enterStat.send()
            when (bindType) {
                1 -> {
                    // The result comes back through onActivityResult and the callback registered
                    // in onSafeCreate.
                    LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "user_gender", "user_location"))
                }
                4 -> {
                    // Phone binding goes on in the phone entry screen with input type 3, and this
                    // screen closes at once, so no result comes back here.
                    val intentPhone = Intent(context, InputPhoneNoActivity::class.java)
                    intentPhone.putExtra(
                            "key_input_phone_no_type",
                            3
                    )
                    startActivity(intentPhone)
                    finish()
                }
            }
        }
    }

    /**
     * Forwards each result to the Facebook SDK when callbackManager exists; without this the
     * Facebook login never reports back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (callbackManager != null) {
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Sends an exposure event each time the screen comes to the front, returns from the Facebook
     * login included.
     */
    override fun onResume() {
        super.onResume()
        val stat = StatManager.getInstance()
                .createEvent(StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatCommonParams(true))
        stat.putValue("mod_id", onCreateStatPageInfo().id)
        stat.putValue("page_id", onCreateStatPageInfo().name)
        stat.send()
    }

    /**
     * Each bind outcome reports under "phone_bind_fb", the only flow that calls this method, with
     * "success" or "fail" as the result code.
     */
    private fun reportBindResult(resultCode: String) {
        val stat = StatManager.getInstance()
                .createEvent(StatEvent.OVERSEA_COMPLETE_BIND, StatManager.getStatCommonParams(true))
        stat.putValue("mod_id", onCreateStatPageInfo().id)
        stat.putValue("page_id", onCreateStatPageInfo().name)
        stat.putValue("cont_desc", "phone_bind_fb")
        stat.putValue("result_code", resultCode)
        stat.send()
    }

    companion object {
        /**
         * Extra read in onSafeCreate to pick the mode; callers pass 4 or 1.
         */
        const val KEY_BIND_TYPE = "key_bind_type"
    }
}
