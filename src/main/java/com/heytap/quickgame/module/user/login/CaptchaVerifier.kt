/*
 * Runs a captcha challenge and, once it is passed, turns the captcha token into an SMS
 * verification-code request. startCaptcha shows the captcha through CaptchaHelper, and
 * onCaptchaEvent acts only on DXCAPTCHA_SUCCESS by posting a risk-auth request with the returned
 * token. CaptchaSendCallback then asks UserLoginService to send the code, and CaptchaCodeCallback
 * tells the caller's callback whether that send succeeded. The callback gets false on a network
 * error at either step.
 */
package com.heytap.quickgame.module.user.login

import android.content.Context
import android.webkit.WebView
import app.core.CaptchaHelper
import com.nearme.play.net.core.callback.ResponseCallback
import app.core.ResponseError
import com.dx.mobile.captcha.DXCaptchaEvent
import com.heytap.instant.game.web.proto.common.Response
import com.heytap.instant.game.web.proto.common.ResponseCode

class CaptchaVerifier(private val context: Context) {

    class CaptchaSendCallback(
        private val bizType: String,
        private val callback: ((Boolean) -> Unit)?
    ) : ResponseCallback<Response<String>>() {

        /**
         * Receives the code string that SendCodeCallback forwards, after that class has already
         * acted on the code.
         */
        class CaptchaCodeCallback(private val callback: ((Boolean) -> Unit)?) :
            ResponseCallback<String>() {
            override fun onError(error: ResponseError) {
                callback?.invoke(false)
            }

            override fun onSuccess(code: String) {
                // SendCodeCallback rewrites USER_CODE_SPACE_TIME_ERROR to SUCCESS before
                // forwarding, so that case also yields true here.
                callback?.invoke(code == ResponseCode.SUCCESS.code)
            }
        }

        override fun onError(error: ResponseError) {
            callback?.invoke(false)
        }

        override fun onSuccess(result: Response<String>) {
            // The comparison is case-sensitive: "Bind" gives 2, and any other bizType, including
            // "bind", gives 1.
            val type = if (bizType == "Bind") 2 else 1
            // sendVerifyCode reads UserLoginService.mobile and zone, not the phone given to
            // startCaptcha, so mobile must already be set.
            UserLoginService.sendVerifyCode(type, CaptchaCodeCallback(callback))
        }
    }

    private fun requestCode(
        bizType: String,
        token: String,
        phone: String,
        callback: ((Boolean) -> Unit)?
    ) {
        CaptchaHelper.getInstance().postRiskAuth(bizType, token, phone, CaptchaSendCallback(bizType, callback))
    }

    private fun onCaptchaEvent(
        dxCaptchaWebView: WebView?,
        event: DXCaptchaEvent?,
        map: Map<*, *>,
        bizType: String,
        phone: String,
        callback: ((Boolean) -> Unit)?
    ) {
        if (event == DXCaptchaEvent.DXCAPTCHA_SUCCESS) {
            // A missing or null token ends the flow without calling the callback. A non-string
            // token value makes the cast throw.
            val token = map["token"] as String? ?: return
            requestCode(bizType, token, phone, callback)
        }
    }

    fun startCaptcha(
        bizType: String,
        phone: String,
        callback: ((Boolean) -> Unit)?
    ) {
        CaptchaHelper.getInstance().showCaptcha(context, bizType) { dxCaptchaWebView: WebView?, event: DXCaptchaEvent?, map: Map<*, *> ->
            onCaptchaEvent(
                dxCaptchaWebView,
                event,
                map,
                bizType,
                phone,
                callback
            )
        }
    }
}
