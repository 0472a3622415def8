/*
 * Shows a captcha dialog and reports the resulting risk-control token to the server, holding one
 * dialog at a time in a single shared instance. showCaptcha replaces any earlier dialog. It passes
 * only a successful captcha event on to the caller's listener, after dismissing the dialog and
 * showing a toast. postRiskAuth posts a RiskAuthReq with the token, the event and an optional
 * encrypted phone in the query string. It dismisses the dialog on success or failure before
 * handing the result to the callback.
 */
package app.core;

import com.nearme.play.net.core.callback.ResponseCallback;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.dx.mobile.captcha.DXCaptchaEvent;
import com.dx.mobile.captcha.DXCaptchaListener;
import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.intl.instant.game.proto.withdraw.RiskAuthReq;
import com.heytap.quickgame.module.user.wallet.WalletUtils;
import com.nearme.common.util.ToastUtil;
import com.nearme.play.common.util.exception.NoNeedChangeThrowable;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.params.RequestParams;

import java.util.Map;

public class CaptchaHelper {
    private CaptchaDialog captchaDialog;
    private static CaptchaHelper instance;

    /**
     * Created on first use and reused after that, so every caller shares the same dialog field.
     */
    public static CaptchaHelper getInstance() {
        if (instance == null) {
            instance = new CaptchaHelper();
        }
        return instance;
    }


    /**
     * After this the field is null, so showDialog does nothing until showCaptcha creates a new
     * dialog.
     */
    private void dismissDialog() {
        if (captchaDialog == null) {
            return;
        }

        //先隐藏再设置为空，不可反向
        if (captchaDialog.isShowing()) {
            captchaDialog.dismiss();
        }

        captchaDialog = null;
    }

    private void showDialog() {
        if (captchaDialog == null) {
            return;
        }

        // Calling again while the dialog is visible does not show it twice.
        if (!captchaDialog.isShowing()) {
            captchaDialog.show();
        }
    }

    /**
     * 上报风控令牌
     */
    public void postRiskAuth(final String event, final String token, final String phone, final ResponseCallback callback) {
        // Without a network the method returns at once, and the callback gets neither onSuccess
        // nor onFailure.
        if (!WalletUtils.checkNetworkAvailable()) {
            return;
        }
        final RequestParams.Builder builder = new RequestParams.Builder();
        RiskAuthReq req = new RiskAuthReq();
        req.setEvent(event);
        builder.setBody(req);

        // A null or empty phone adds no mobile parameter, giving base?token=T&event=E. Otherwise
        // the encrypted phone is appended as &mobile=.
        String phoneStr = TextUtils.isEmpty(phone) ? "" : "&mobile=" + WalletUtils.encryptWsParam(phone, true, false);
        String url = WalletApiUrls.getRiskAuthUrl() + "?token=" + token + "&event=" + event + phoneStr;
        QGLog.debug("CaptchaHelper", "loadWithdrawData url :" + WalletApiUrls.getRiskAuthUrl() + ", event=" + event);

        HttpRequestUtil.httpPost(url, builder.build(), Response.class, new ResponseCallback<Response>() {

            @Override
            public void onFailure(ResponseError error) {
                QGLog.error("CaptchaHelper", "postRiskAuthCaptcha fail :" + error.message);
                dismissDialog();
                if (callback != null) {
                    callback.onFailure(error);
                }
            }

            @Override
            public void onSuccess(Response rsp) throws NoNeedChangeThrowable {
                // The code is only logged; the callback receives onSuccess whatever its value.
                String code = rsp.getCode();
                QGLog.debug("CaptchaHelper", "postRiskAuthCaptcha success, rsp = " + rsp.getMsg());
                QGLog.debug("CaptchaHelper", "postRiskAuthCaptcha success, code = " + code);
                dismissDialog();
                if (callback != null) {
                    callback.onSuccess(rsp);
                }
            }
        });

    }

    public void showCaptcha(final Context context, final String signature, DXCaptchaListener listener) {
        // Any earlier dialog is dismissed and dropped first, so only the newest one is held.
        dismissDialog();
        captchaDialog = new CaptchaDialog(context);
        captchaDialog.setListener(new DXCaptchaListener() {
            @Override
            public void handleEvent(WebView view, DXCaptchaEvent dxCaptchaEvent, Map extras) {
                QGLog.error("CaptchaHelper", "dxCaptchaEvent:" + dxCaptchaEvent);
                // Events other than DXCAPTCHA_SUCCESS are ignored and never reach the caller's
                // listener.
                switch (dxCaptchaEvent) {
                    case DXCAPTCHA_SUCCESS:
                        // This dismisses the dialog but keeps the field set; the next
                        // dismissDialog call clears it.
                        captchaDialog.dismiss();
                        QGLog.error("CaptchaHelper", "token :" + (extras.get("token") != null ? "***" : "null"));
                        ToastUtil.getInstance(context).show(R.string.withdraw_captcha_success);

                        if (listener != null) {
                            listener.handleEvent(view, dxCaptchaEvent, extras);
                        }

                        break;
                    default:
                        break;
                }
            }
        });
        // The signature is set up before the dialog is shown.
        captchaDialog.setup(signature);
        showDialog();
    }
}
