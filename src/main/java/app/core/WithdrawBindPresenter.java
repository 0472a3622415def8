/*
 * Drives binding of a payment account for withdrawals: it sends requests, records statistics and
 * reports each outcome to a WithdrawBindView. bindAccount posts the encrypted mobile and zone with
 * the OTP, tracking a start event before the request and a complete event after the reply.
 * queryBindStatus sends the same encrypted values in the query string and reports the status
 * without tracking. showCaptcha opens a captcha and, on success, passes its token and the phone to
 * submitCaptchaBind. Both network methods return without touching the view when no network is
 * available.
 */
package app.core;

import com.nearme.play.net.core.callback.ResponseCallback;

import android.content.Context;
import android.webkit.WebView;

import com.dx.mobile.captcha.DXCaptchaEvent;
import com.dx.mobile.captcha.DXCaptchaListener;
import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.heytap.intl.instant.game.proto.withdraw.PaytmAccountBindReq;
import com.heytap.quickgame.module.user.wallet.WalletUtils;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.exception.NoNeedChangeThrowable;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.params.RequestParams;

import java.util.Map;

public class WithdrawBindPresenter {

    private final String tag = "WithdrawBindPresenter";

    /**
     * Set once in the constructor; every response handler below calls into it directly.
     */
    private WithdrawBindView view;

    public WithdrawBindPresenter(WithdrawBindView view) {
        this.view = view;
    }

    /**
     * Sends the captcha token and phone as a risk check under the same scene name that showCaptcha
     * uses; only a successful reply reaches the view, and a failure produces no callback.
     */
    private void submitCaptchaBind(String token, String phone) {
        CaptchaHelper.getInstance().postRiskAuth("PaytmBind", token, phone, new ResponseCallback<Response>() {
            @Override
            public void onSuccess(Response response) throws NoNeedChangeThrowable {
                view.onCaptchaBindSuccess();
            }

            @Override
            public void onFailure(ResponseError error) {
            }
        });
    }

    /**
     * Only the start and complete events build a record; any other event leaves etb null and
     * nothing is uploaded. Both records carry the same page, module and description fields, and
     * resultCode is added only on completion, so the null passed at start is never read.
     */
    public void trackBindEvent(StatConstant.StatEvent event, String resultCode) {
        StatAgent etb = null;
        switch (event) {
            case OVERSEA_START_BIND:
                etb = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_START_BIND, StatManager.getCommonParams(true));
                etb.put("page_id", "5506");
                etb.put("mod_id", "50");
                etb.put("cont_desc", "bind_paytm");
                break;
            case OVERSEA_COMPLETE_BIND:
                etb = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_COMPLETE_BIND, StatManager.getCommonParams(true));
                etb.put("page_id", "5506");
                etb.put("mod_id", "50");
                etb.put("cont_desc", "bind_paytm");
                etb.put("result_code", resultCode);
                break;

        }

        if (etb != null) {
            etb.upload();
        }
    }

    /**
     * With no network the method returns early, with no view callback and no tracking.
     */
    public void bindAccount(String zone, String mobile, String otp) {
        if (!WalletUtils.checkNetworkAvailable()) {
            return;
        }

        // The start event is recorded before the request, so each attempt that gets past the
        // network check logs one start and, once answered, one complete.
        trackBindEvent(StatConstant.StatEvent.OVERSEA_START_BIND, null);

        String url = WalletApiUrls.getPaytmBindUrl();
        RequestParams.Builder builder = new RequestParams.Builder();
        PaytmAccountBindReq req = new PaytmAccountBindReq();
        // Mobile and zone are encrypted with both flags true for the request body, while
        // queryBindStatus passes false as the last flag for its query-string values.
        req.setMobile(WalletUtils.encryptWsParam(mobile, true, true));
        req.setOtp(otp);
        req.setZone(WalletUtils.encryptWsParam(zone, true, true));
        builder.setBody(req);

        QGLog.debug(tag, "loadWithdrawBind url :" + url);

        HttpRequestUtil.httpPost(url, builder.build(), Response.class, new ResponseCallback<Response>() {
            @Override
            public void onFailure(ResponseError error) {
                QGLog.error(tag, "loadWalletData fail :" + error.message);
                view.onRequestFailed(error);
                // A transport failure reports the error to the view and tracks completion as fail.
                trackBindEvent(StatConstant.StatEvent.OVERSEA_COMPLETE_BIND, "fail");
            }

            @Override
            public void onSuccess(Response responseData) {
                String rspCode = responseData.getCode();
                QGLog.debug(tag, "loadWithdrawBind success, rsp = " + responseData);
                QGLog.debug(tag, "loadWithdrawBind success, code = " + rspCode);

                // Only a code equal to the SUCCESS code counts as bound; any other code, even in a
                // delivered response, goes to onBindError with the server message and tracks fail.
                if (ResponseCode.SUCCESS.getCode().equals(rspCode)) {
                    view.onBindSuccess();
                    trackBindEvent(StatConstant.StatEvent.OVERSEA_COMPLETE_BIND, "success");
                } else {
                    view.onBindError(rspCode, responseData.getMsg());
                    trackBindEvent(StatConstant.StatEvent.OVERSEA_COMPLETE_BIND, "fail");
                }
            }
        });
    }

    public void queryBindStatus(String zone, String mobile) {
        if (!WalletUtils.checkNetworkAvailable()) {
            return;
        }

        // The values travel in the query string, so the body is an empty request object.
        String url = WalletApiUrls.getPaytmBindOtpUrl() + "?zone=" + WalletUtils.encryptWsParam(zone, true, false) + "&mobile=" + WalletUtils.encryptWsParam(mobile, true, false);
        RequestParams.Builder builder = new RequestParams.Builder();
        PaytmAccountBindReq req = new PaytmAccountBindReq();
        builder.setBody(req);

        QGLog.debug(tag, "loadWithdrawBind url :" + url);

        HttpRequestUtil.httpPost(url, builder.build(), Response.class, new ResponseCallback<Response>() {
            @Override
            public void onFailure(ResponseError error) {
                QGLog.error(tag, "loadWalletData fail :" + error.message);
                view.onRequestFailed(error);
            }

            @Override
            public void onSuccess(Response responseData) {
                String rspCode = responseData.getCode();
                QGLog.debug(tag, "loadWithdrawBindData success, msg = " + responseData.getMsg());
                QGLog.debug(tag, "loadWithdrawBindData success, code = " + rspCode);

                // Uses the same success test as bindAccount, but records no statistics for status
                // checks.
                if (ResponseCode.SUCCESS.getCode().equals(rspCode)) {
                    view.onStatusLoaded();
                } else {
                    view.onStatusError(rspCode, responseData.getMsg());
                }
            }
        });
    }

    public void showCaptcha(Context context, final String phone) {
        CaptchaHelper.getInstance().showCaptcha(context, "PaytmBind", new DXCaptchaListener() {
            @Override
            public void handleEvent(WebView webView, DXCaptchaEvent dxCaptchaEvent, Map<String, String> map) {
                QGLog.error(tag, "dxCaptchaEvent:" + dxCaptchaEvent);

                // Every captcha event is logged, but only the success event acts, reading the
                // token entry from the map; a missing entry is passed on as null. All other events
                // do nothing.
                switch (dxCaptchaEvent) {
                    case DXCAPTCHA_SUCCESS:
                        String token = map.get("token");
                        submitCaptchaBind(token, phone);
                        break;
                }
            }
        });
    }

    /**
     * Bind results arrive through onBindSuccess and onBindError, status checks through
     * onStatusLoaded and onStatusError, transport failures of both through onRequestFailed, and
     * the captcha path through onCaptchaBindSuccess.
     */
    public interface WithdrawBindView {
        void onBindSuccess();

        void onCaptchaBindSuccess();

        void onRequestFailed(ResponseError error);

        void onBindError(String code, String msg);

        void onStatusLoaded();

        void onStatusError(String code, String msg);
    }
}
