/*
 * Holds shared login state and sends the login, binding, SMS-code, region and content-check
 * requests. Every request method except fetchRegion checks the network first. With no network, it
 * reports R.string.no_network and returns without calling the listener. Identifiers are passed
 * through encrypt before they are sent. Callers must set zone and mobile before sendVerifyCode or
 * checkVerifyCode, because both read mobile with !!. Wrapper callbacks write the results back into
 * this object: TokenCallback sets token and AccountInfoCallback sets accountInfo.
 */
package com.heytap.quickgame.module.user.login

import app.core.NetClient
import app.core.NetworkUtil2
import app.core.RegionUrls
import com.nearme.play.net.core.callback.ResponseCallback
import app.core.ResponseError
import app.core.UserUrls
import com.heytap.instant.game.web.proto.common.Response
import com.heytap.instant.game.web.proto.common.ResponseCode
import com.heytap.intl.instant.game.proto.login.AccountBindReq
import com.heytap.intl.instant.game.proto.login.AccountInfoRsp
import com.heytap.intl.instant.game.proto.login.CaptchaReq
import com.heytap.intl.instant.game.proto.login.LoginSeaRsp
import com.heytap.intl.instant.game.proto.login.MobileLoginReq
import com.heytap.quickgame.feature.region.CountryCallingCodeRegistry
import com.nearme.play.app.App
import com.nearme.play.card.impl.R
import com.nearme.play.common.stat.StatConstant
import com.nearme.play.common.stat.StatManager
import com.nearme.play.common.util.ContextSettingsUtils
import com.nearme.play.common.util.exception.NoNeedChangeThrowable
import com.nearme.play.log.QGLog
import com.nearme.play.net.core.params.HttpRequestConfig
import com.nearme.play.net.core.params.RequestParams
import com.nearme.play.net.websocket.encrypt.WSEncryptUtil
import org.json.JSONObject

/**
 * 用户登录、账号验证服务类
 */
object UserLoginService {

    /**
     * Read when each request is built. It is the prefix of login's default openId and is sent
     * unencrypted in CaptchaReq.
     */
    var zone: String? = null
    /**
     * Must be non-null before sendVerifyCode or checkVerifyCode, which throw NullPointerException
     * otherwise. With zone "91" and mobile "5550100", login's default openId is "91-5550100".
     */
    var mobile: String? = null
    /**
     * Set only by AccountInfoCallback after a response with non-null data.
     */
    var accountInfo: AccountInfoRsp? = null
    var session: ThirdPartyLoginParams? = null
    /**
     * Set only when checkVerifyCode returns SUCCESS. Other codes leave the previous value in
     * place.
     */
    var token: String? = null


    /**
     * Sends an empty-parameter JSON GET. RegionCallback stores the region before passing it on.
     */
    fun fetchRegion(listener: ResponseCallback<String>?) {
        val params = RequestParams.Builder().build()
        NetClient.httpGetWithConfig(
            RegionUrls.getRegionUrl(), params,
            JSONObject::class.java,
            RegionCallback(listener),
            HttpRequestConfig.ContentTypeJSON
        )
    }

    /**
     * The defaults are evaluated at call time, so the current zone and mobile are used.
     */
    fun login(
        listener: ResponseCallback<AccountInfoRsp>,
        openId: String = "$zone-$mobile",
        loginType: Int = 4
    ) {
        if (!checkNetwork()) {
            return
        }
        val paramsBuilder = RequestParams.Builder()
        paramsBuilder.addString(
            "openId", encrypt(
                openId, loginType == 4
            )
        )
        paramsBuilder.addInt("loginType", loginType)
        NetClient.httpGet(
            UserUrls.getAccountInfoUrl(), paramsBuilder.build(),
            Response::class.java as Class<Response<Any>>, AccountInfoCallback(listener)
        )
    }

    fun loginByMobile(mobileLoginReq: MobileLoginReq, listener: ResponseCallback<Response<LoginSeaRsp>>) {
        if (!checkNetwork()) {
            return
        }
        val paramsBuilder = RequestParams.Builder()
        // Replaces the openId in the caller's object. Passing the same object again would encrypt
        // the already encrypted value.
        mobileLoginReq.setOpenId(encrypt(mobileLoginReq.getOpenId()))
        paramsBuilder.setBody(mobileLoginReq)
        NetClient.httpPost(
            UserUrls.getMobileLoginUrl(), paramsBuilder.build(),
            Response::class.java as Class<Response<LoginSeaRsp>>, listener
        )
    }

    /**
     * 绑定账号并登录
     */
    fun bindSeaAccount(accountBindReq: AccountBindReq, listener: ResponseCallback<Response<LoginSeaRsp>>) {
        if (!checkNetwork()) {
            return
        }
        val paramsBuilder = RequestParams.Builder()
        // Both ids are overwritten in the caller's request, so the request should not be reused
        // after this call.
        accountBindReq.setFromOpenId(encrypt(accountBindReq.getFromOpenId()))
        accountBindReq.setToOpenId(encrypt(accountBindReq.getToOpenId()))
        paramsBuilder.setBody(accountBindReq)
        NetClient.httpPost(
            UserUrls.getBindAndLoginUrl(), paramsBuilder.build(),
            Response::class.java as Class<Response<LoginSeaRsp>>, listener
        )
    }

    /**
     * 仅绑定账号
     */
    fun bindAccount(accountBindReq: AccountBindReq, listener: ResponseCallback<Response<Any>>) {
        if (!checkNetwork()) {
            return
        }
        val paramsBuilder = RequestParams.Builder()
        // As in bindSeaAccount, the caller's request is changed in place.
        accountBindReq.setFromOpenId(encrypt(accountBindReq.getFromOpenId()))
        accountBindReq.setToOpenId(encrypt(accountBindReq.getToOpenId()))
        paramsBuilder.setBody(accountBindReq)
        NetClient.httpPost(
            UserUrls.getBindOtherAccountUrl(), paramsBuilder.build(),
            Response::class.java as Class<Response<Any>>, listener
        )
    }


    fun sendVerifyCode(codeType: Int, listener: ResponseCallback<String>) {
        QGLog.debug("login", "sendVerifyCode codeType=$codeType")
        if (!checkNetwork()) {
            return
        }
        // Runs after the network check, so with no network a null mobile does not throw.
        val openId = mobile!!
        val encryptOpenId = encrypt(openId)
        val captchaReq = CaptchaReq()
        captchaReq.setZone(zone)
        // Only the mobile is encrypted; the zone goes out as it is.
        captchaReq.setMobile(encryptOpenId)
        captchaReq.setType(codeType)

        val paramsBuilder = RequestParams.Builder()
        paramsBuilder.setBody(captchaReq)
        val event = StatManager.getInstance().createEvent(
            StatConstant.StatEvent.DEV_OV_SEND_SMS,
            StatManager.getStatType(true)
        )
        event.putValue("mod_id", "50")
        event.putValue("page_id", "5083")
        // The stat event records the encrypted mobile, not the plain number.
        event.putValue("code_id", encryptOpenId)
        event.putValue("code_type", codeType.toString())
        event.send()

        NetClient.httpPost(
            UserUrls.getSendCodeUrl(), paramsBuilder.build(),
            Response::class.java as Class<Response<Any>>,
            SendCodeCallback(listener)
        )
    }

    fun checkVerifyCode(codeType: Int, code: String, listener: ResponseCallback<String>) {
        QGLog.debug("login", "checkVerifyCode codeType=$codeType")
        if (!checkNetwork()) {
            return
        }
        val captchaReq = CaptchaReq()
        captchaReq.setZone(zone)
        captchaReq.setMobile(encrypt(mobile!!))
        captchaReq.setType(codeType)
        // Surrounding whitespace is dropped, so " 123456 " is sent as "123456".
        captchaReq.setIdentifyingCode(code.trim())


        val paramsBuilder = RequestParams.Builder()
        paramsBuilder.setBody(captchaReq)
        // On SUCCESS, TokenCallback stores the response data in token.
        NetClient.httpPost(
            UserUrls.getCheckCodeUrl(), paramsBuilder.build(),
            Response::class.java as Class<Response<String>>,
            TokenCallback(listener)
        )
    }

    /**
     * The listener receives the raw Response without wrapping.
     */
    fun uploadText(text: String, listener: ResponseCallback<Response<Any>>) {
        if (!checkNetwork()) {
            return
        }
        val paramsBuilder = RequestParams.Builder()
        paramsBuilder.addString("text", text)

        NetClient.httpGet(
            UserUrls.getCheckTextUrl(), paramsBuilder.build(),
            Response::class.java as Class<Response<Any>>,
            listener
        )
    }

    fun uploadPicture(url: String, listener: ResponseCallback<Response<Any>>) {
        if (!checkNetwork()) {
            return
        }
        val paramsBuilder = RequestParams.Builder()
        paramsBuilder.addString("picture", url)

        NetClient.httpGet(
            UserUrls.getCheckPictureUrl(), paramsBuilder.build(),
            Response::class.java as Class<Response<Any>>,
            listener
        )
    }

    // useRsa 目前未使用
    fun encrypt(info: String, useRsa: Boolean = true): String {
        // The result depends only on info.
        return WSEncryptUtil.encryptWithKey(info, "")
    }

    /**
     * Gates every request method except fetchRegion. A false result means the caller returns
     * without notifying its listener.
     */
    private fun checkNetwork(): Boolean {
        if (!NetworkUtil2.isNetworkAvailable(App.getApp())) {
            ContextSettingsUtils.setIntValue(R.string.no_network)
            return false
        }
        return true
    }

    /**
     * Turns the region JSON into the registry's current region.
     */
    class RegionCallback(private val listener: ResponseCallback<String>?) :
        ResponseCallback<JSONObject>() {

        override fun onError(error: ResponseError?) {
            listener?.onError(error)
        }

        @Throws(NoNeedChangeThrowable::class)
        override fun onSuccess(json: JSONObject?) {
            // A null body ends here without calling the listener.
            if (json == null) {
                return
            }
            // org.json's getString throws JSONException if "data" is missing. The listener then
            // gets the registry's value as read back, not the raw string.
            CountryCallingCodeRegistry.setCurrentRegion(json.getString("data"))
            listener?.onSuccess(CountryCallingCodeRegistry.getCurrentRegion())
        }
    }


    class SendCodeCallback(private val listener: ResponseCallback<String>) :
        ResponseCallback<Response<Any>>() {
        override fun onError(error: ResponseError?) {
            // The error is forwarded first, and then R.string.reset_sms_success_text is passed to
            // ContextSettingsUtils.
            listener.onError(error)
            ContextSettingsUtils.setIntValue(R.string.reset_sms_success_text)
        }

        @Throws(NoNeedChangeThrowable::class)
        override fun onSuccess(response: Response<Any>?) {
            if (response == null) {
                return
            }
            // Each known code selects one string for ContextSettingsUtils. Codes not listed pass
            // through with no string set.
            if (response.getCode() == ResponseCode.USER_CODE_TIMES_ERROR.getCode()) {
                ContextSettingsUtils.setIntValue(R.string.send_code_too_many_times_text)
            } else if (response.getCode() == ResponseCode.SUCCESS.getCode()) {
                ContextSettingsUtils.setIntValue(R.string.reset_sms_text)
            } else if (response.getCode() == ResponseCode.USER_SEND_CODE_ERROR.getCode()) {
                ContextSettingsUtils.setIntValue(R.string.send_code_error_text)
            } else if (response.getCode() == ResponseCode.USER_CODE_SPACE_TIME_ERROR.getCode()) {
                // No string is set for this code; it is rewritten so the listener sees SUCCESS
                // instead.
                response.setCode(ResponseCode.SUCCESS.getCode())
            } else if (response.getCode() == ResponseCode.VALIDATE_CODE_TOKEN_FAIL.getCode()) {
                ContextSettingsUtils.setIntValue(R.string.send_code_need_captcha_text)
            }
            // Forwards the code after any rewrite. For example, USER_CODE_SPACE_TIME_ERROR arrives
            // as SUCCESS.
            listener.onSuccess(response.getCode())
        }
    }

    /**
     * 刷新用户凭证callback
     */
    class TokenCallback(private val listener: ResponseCallback<String>) :
        ResponseCallback<Response<String>>() {
        override fun onError(error: ResponseError?) {
            listener.onError(error)
            ContextSettingsUtils.setIntValue(R.string.reset_sms_success_text)
        }

        @Throws(NoNeedChangeThrowable::class)
        override fun onSuccess(response: Response<String>?) {
            // A null response ends here and the listener is not called.
            if (response == null) {
                return
            }
            if (response.getCode() == ResponseCode.SUCCESS.getCode()) {
                token = response.getData()
            }
            // The code is forwarded whether or not token was updated.
            listener.onSuccess(response.getCode())
        }
    }

    /**
     * 刷新用户信息callback
     */
    class AccountInfoCallback(private val listener: ResponseCallback<AccountInfoRsp>) :
        ResponseCallback<Response<Any>>() {

        override fun onError(error: ResponseError?) {
            listener.onError(error)
        }

        @Throws(NoNeedChangeThrowable::class)
        override fun onSuccess(response: Response<Any>?) {
            if (response == null) {
                return
            }
            // Null data returns without calling the listener. Data of another type makes the cast
            // throw before the listener is called.
            val data = response.getData() ?: return
            accountInfo = data as AccountInfoRsp
            listener.onSuccess(accountInfo)
        }
    }
}
