/*
 * Drives a cash-withdrawal screen: it fetches wallet data, turns a withdrawal config into an
 * ascending list of amounts, runs a server risk check and a captcha verification, submits the
 * withdrawal, and sends analytics events along the way. Results reach the screen only through the
 * WithdrawView given to the constructor, mostly from asynchronous HTTP or captcha callbacks. Two
 * fields carry state between calls: traceId, created when the withdraw-button click is reported,
 * is attached to later verify and finish events and handed to onWithdrawSuccess; resultCode, set
 * by verifyRisk, is read by the verify-finish report. The click must therefore be reported before
 * the captcha and submit steps for those events to share one trace id.
 */
package app.core;

import com.nearme.play.net.core.callback.ResponseCallback;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.dx.mobile.captcha.DXCaptchaEvent;
import com.dx.mobile.captcha.DXCaptchaListener;
import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.heytap.intl.instant.game.proto.withdraw.RiskAuthReq;
import com.heytap.intl.instant.game.proto.withdraw.WalletRsp;
import com.heytap.intl.instant.game.proto.withdraw.WithdrawConfigRsp;
import com.heytap.intl.instant.game.proto.withdraw.WithdrawReq;
import com.heytap.quickgame.QgNavigator;
import com.heytap.quickgame.module.user.wallet.WalletUtils;
import com.nearme.common.util.ToastUtil;
import com.nearme.play.app.App;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.ChannelUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.params.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description : 提现Presenter层
 */
public class WithdrawPresenter {
    private final String TAG = "WithdrawPresenter";
    /**
     * Null until reportWithdrawResult handles OVERSEA_RES_CLICK; each such click replaces it with
     * a freshly generated id.
     */
    private String traceId;
    private WithdrawView view;
    /**
     * Holds "success" or "fail" from the latest captcha verification response; null before the
     * first response arrives.
     */
    private String resultCode;

    /**
     * Every result and error is delivered to this view, and it is called without null checks.
     */
    public WithdrawPresenter(WithdrawView view) {
        this.view = view;
    }

    //金额排序
    public void sortAmounts(List<RedPacketAmount> redPacketAmounts) {
        // Bubble sort, ascending by the numeric value of each amount string, done in place; each
        // outer pass carries the largest remaining value to index i. Example: "10","5","20"
        // becomes "5","10","20" after the first pass, and the second pass changes nothing.
        // Comparing as doubles puts "5" before "10", which a text comparison would not. A list of
        // zero or one items skips both loops, and a non-numeric amount makes parseDouble throw.
        for (int i = redPacketAmounts.size() - 1; i > 0; i--) {
            for (int j = 0; j < i; j++) {
                if (Double.parseDouble(redPacketAmounts.get(j).getAmount()) > Double.parseDouble(redPacketAmounts.get(j + 1).getAmount())) {
                    RedPacketAmount temp = redPacketAmounts.get(j);
                    redPacketAmounts.set(j, redPacketAmounts.get(j + 1));
                    redPacketAmounts.set(j + 1, temp);
                }
            }
        }
        // The view receives the same list instance that was just sorted.
        view.showAmounts(redPacketAmounts);
    }

    //页面钱包的信息加载
    public void loadWallet() {
        // Offline returns silently, with no view callback, unlike submitWithdraw.
        if (!WalletUtils.checkNetworkAvailable()) {
            return;
        }
        RequestParams.Builder builder = new RequestParams.Builder();
        String url = WalletApiUrls.getWalletUrl();
        // GET with empty request parameters; one of the two callbacks below runs later.
        HttpRequestUtil.httpGet(url, builder.build(), Response.class, new ResponseCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                String code = response.getCode();
                QGLog.debug(TAG, "loadWithdrawData success, code = " + code);
                // A non-success code gets no view callback at all.
                if (ResponseCode.SUCCESS.getCode().equals(code)) {
                    WalletRsp walletRsp = (WalletRsp) response.getData();
                    QGLog.debug(TAG, "loadWithdrawData success :" + walletRsp);
                    if (walletRsp != null) {
                    	// An empty currency symbol is skipped, so only a non-empty symbol is
                    	// saved.
                    	if(!TextUtils.isEmpty(walletRsp.getCashSymbol())){
		                    WalletUtils.saveCurrency(walletRsp.getCashSymbol());
	                    }
                        view.showWallet(walletRsp);
                    } else {
                        // A success code with no data is reported as an error with a null
                        // argument, so the view must accept a null error.
                        view.onError(null);
                    }
                }
            }

            @Override
            public void onError(ResponseError error) {
                QGLog.error(TAG, "loadWithdrawData fail :" + error.message);
                view.onError(error);
            }
        });
    }

    //上报提现事件
    public void reportWithdrawEvent(StatConstant.StatEvent event) {
        // Stays null for any event not handled below, in which case nothing is sent.
        StatAgent statAgent = null;
        switch (event) {
            case OVERSEA_RES_EXPOSE:
                // Both handled events carry the same six fields; only the initiate event also asks
                // the navigator to open the page named "request_cash_out".
                statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE,
                        StatManager.getStatType(true));
                String key = "page_id";
                statAgent.putValue(key, "5501");
                key = "mod_id";
                statAgent.putValue(key, "50");
                key = "popup_type";
                statAgent.putValue(key, "3");
                key = "popup_desc";
                statAgent.putValue(key, "cash_out_confirm");
                key = "cont_type";
                statAgent.putValue(key, "cash_out");
                key = "cont_desc";
                statAgent.putValue(key, "cash_out_confirm");
                break;
            case OVERSEA_INITIATE_WITHDRAW:
                statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_INITIATE_WITHDRAW,
                        StatManager.getStatType(true));
                key = "page_id";
                statAgent.putValue(key, "5501");
                key = "mod_id";
                statAgent.putValue(key, "50");
                key = "popup_type";
                statAgent.putValue(key, "3");
                key = "popup_desc";
                statAgent.putValue(key, "cash_out_confirm");
                key = "cont_type";
                statAgent.putValue(key, "cash_out");
                key = "cont_desc";
                statAgent.putValue(key, "cash_out_confirm");
                QgNavigator.getInstance().openPage(App.getApp(), "request_cash_out");
                break;
            default:
                break;
        }
        if (statAgent != null) {
            statAgent.send();
        }
    }

    //上报风控事件
    public void reportRiskEvent(StatConstant.StatEvent event, int result) {
        // The result argument is used only by OVERSEA_RISK_LEVEL_FINISH; the verify-finish case
        // reads the resultCode field instead.
        StatAgent statAgent = null;
        switch (event) {
            case OVERSEA_INITIATE_RISK_LEVEL:
                statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_INITIATE_RISK_LEVEL,
                        StatManager.getStatType(true));
                String key = "page_id";
                statAgent.putValue(key, "5501");
                key = "mod_id";
                statAgent.putValue(key, "50");
                key = "cont_desc";
                statAgent.putValue(key, "request_risk_management_level");
                QgNavigator.getInstance().openPage(App.getApp(), "request_risk_management_level");
                break;
            case OVERSEA_RISK_LEVEL_FINISH:
                statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RISK_LEVEL_FINISH,
                        StatManager.getStatType(true));
                key = "page_id";
                statAgent.putValue(key, "5501");
                key = "mod_id";
                statAgent.putValue(key, "50");
                key = "cont_desc";
                statAgent.putValue(key, "response_risk_management_level");
                key = "result_code";
                // Converts the int to text, e.g. status 1 becomes "1"; the same text goes into the
                // page bundle below.
                statAgent.putValue(key, "" + result);
                Bundle finishBundle = new Bundle();
                finishBundle.putString("result_code", "" + result);
                QgNavigator.getInstance().openPageWithArgs(App.getApp(), "response_risk_management_level", finishBundle);
                break;
            //上报验证码服务调启事件
            case OVERSEA_INITIATE_RISK_VERIFY:
                statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_INITIATE_RISK_VERIFY,
                        StatManager.getStatType(true));
                key = "page_id";
                statAgent.putValue(key, "5501");
                key = "mod_id";
                statAgent.putValue(key, "50");
                key = "cont_desc";
                statAgent.putValue(key, "request_cash_out_risk_management");
                key = "trace_id";
                // Comes from the latest reported click; it is null if none was reported yet.
                statAgent.putValue(key, traceId);
                QgNavigator.getInstance().openPage(App.getApp(), "request_cash_out_risk_management");
                break;
            case OVERSEA_RISK_VERIFY_FINISH:
                statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RISK_VERIFY_FINISH,
                        StatManager.getStatType(true));
                key = "page_id";
                statAgent.putValue(key, "5501");
                key = "mod_id";
                statAgent.putValue(key, "50");
                key = "cont_desc";
                statAgent.putValue(key, "response_cash_out_risk_management");
                key = "trace_id";
                statAgent.putValue(key, traceId);
                key = "result_code";
                // Set by verifyRisk just before this report is triggered.
                statAgent.putValue(key, resultCode);
                Bundle bundle = new Bundle();
                bundle.putString("result_code", resultCode);
                QgNavigator.getInstance().openPageWithArgs(App.getApp(), "response_cash_out_risk_management", bundle);
                break;
            default:
                break;
        }
        if (statAgent != null) {
            statAgent.send();
        }
    }

    //提现结果
    public void reportWithdrawResult(StatConstant.StatEvent event, String recordId, String resultCode) {
        // The resultCode parameter shadows the field; this method never changes the field.
        StatAgent statAgent = null;
        switch (event) {
            case OVERSEA_RES_CLICK:
                // A new id per click; the verify and finish events that follow reuse it until the
                // next click.
                traceId = ChannelUtils.generateTraceId();
                statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK,
                        StatManager.getStatType(true));
                String key = "page_id";
                statAgent.putValue(key, "5501");
                key = "mod_id";
                statAgent.putValue(key, "50");
                key = "cont_type";
                statAgent.putValue(key, "button");
                key = "cont_desc";
                statAgent.putValue(key, "cash_out");
                key = "trace_id";
                statAgent.putValue(key, traceId);

                QgNavigator.getInstance().openPage(App.getApp(), "click_to_cash_out");
                break;
            // This variant carries only the page and module ids, fewer fields than the one in
            // reportWithdrawEvent.
            case OVERSEA_RES_EXPOSE:
                statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE,
                        StatManager.getStatType(true));
                key = "page_id";
                statAgent.putValue(key, "5501");
                key = "mod_id";
                statAgent.putValue(key, "50");
                break;
            case OVERSEA_WITHDRAW_FINISH:
                statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_WITHDRAW_FINISH,
                        StatManager.getStatType(true));
                key = "page_id";
                statAgent.putValue(key, "5501");
                key = "mod_id";
                statAgent.putValue(key, "50");
                key = "record_id";
                // The caller passes a record id already turned into text.
                statAgent.putValue(key, recordId);
                key = "result_code";
                statAgent.putValue(key, resultCode);
                key = "trace_id";
                statAgent.putValue(key, traceId);

                Bundle bundle = new Bundle();
                bundle.putString("result_code", resultCode);
                QgNavigator.getInstance().openPageWithArgs(App.getApp(), "response_cash_out", bundle);
                break;
            default:
                break;
        }
        if (statAgent != null) {
            statAgent.send();
        }
    }

    //解析可提现金额与红包配置
    public void loadAmounts(WithdrawConfigRsp withdrawConfigRsp) {
        // A null config produces no showAmounts call.
        if (withdrawConfigRsp == null) {
            return;
        }

        List<RedPacketAmount> redPacketAmounts = new ArrayList<>();
        // Each map key is used as the amount and its value as the second RedPacketAmount argument;
        // entries with an empty key or value are dropped. Example: {"5":"1", "":"2", "10":""}
        // yields only ("5","1").
        for (Map.Entry<String, String> entry : withdrawConfigRsp.getAmountRedPacketPair().entrySet()) {
            if (TextUtils.isEmpty(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            redPacketAmounts.add(new RedPacketAmount(entry.getKey(), entry.getValue()));
        }
        //排序
        sortAmounts(redPacketAmounts);
    }

    //风控验证
    public void requestRiskAuth(String amount, Context context) {
        // Offline returns silently with no view callback and no analytics event.
        if (!WalletUtils.checkNetworkAvailable()) {
            return;
        }

        // The cash amount is the only extra field sent with the "Withdraw" risk event.
        Map<String, String> extMap = new HashMap<String, String>();
        extMap.put("cashAmount", amount);

        RequestParams.Builder builder = new RequestParams.Builder();
        RiskAuthReq riskAuthReq = new RiskAuthReq();
        riskAuthReq.setEvent("Withdraw");
        riskAuthReq.setExtMap(extMap);
        builder.setBody(riskAuthReq);

        //0.正常服务，1.拒绝服务
        String url = WalletApiUrls.getRiskAuthUrl();
        QGLog.debug(TAG, "loadWithdrawData url :" + url);
        HttpRequestUtil.httpPost(url, builder.build(), Response.class, new ResponseCallback<Response>() {
            @Override
            public void onSuccess(Response rsp) {
                String code = rsp.getCode();
                QGLog.debug(TAG, "loadWithdrawData success, rsp = " + rsp.getMsg());
                QGLog.debug(TAG, "loadWithdrawData success, code = " + code);
                if (ResponseCode.SUCCESS.getCode().equals(code)) {
                    // The response data is cast to an int status: 0 passes, 1 is rejected, and
                    // anything else only shows a failure toast with no view callback. Statuses 0,
                    // 1 and 2 are reported as they are, and any other is reported as -1; e.g.
                    // status 5 gives "-1" and the toast.
                    int riskStatus = (int) rsp.getData();
                    if (riskStatus == 0) {
                        view.onRiskPassed();
                        reportRiskEvent(StatConstant.StatEvent.OVERSEA_RISK_LEVEL_FINISH, riskStatus);
                    } else if (riskStatus == 1) {
                        //拒绝
                        view.onRiskRejected();
                        reportRiskEvent(StatConstant.StatEvent.OVERSEA_RISK_LEVEL_FINISH, riskStatus);
                    } else {
                        // Status 2 is reported with its own value and still falls through to the
                        // toast below.
                        if (riskStatus == 2) {
                            reportRiskEvent(StatConstant.StatEvent.OVERSEA_RISK_LEVEL_FINISH, riskStatus);
                        } else {
                            reportRiskEvent(StatConstant.StatEvent.OVERSEA_RISK_LEVEL_FINISH, -1);
                        }
                        ToastUtil.getToast(context)
                                .show(context.getResources().getString(R.string.withdraw_risk_failed));
                    }
                } else {
                    // A non-success code becomes an error with a null argument.
                    view.onError(null);
                }
            }

            @Override
            public void onError(ResponseError error) {
                QGLog.error(TAG, "loadWithdrawData fail :" + error.message);
                view.onError(error);
            }
        });
    }

    //dxcaptcha验证
    public void verifyRisk(String dxCaptchaToken) {
        // Sends the captcha token for the "Withdraw" event; the third argument is passed as null.
        CaptchaHelper.getInstance().postRiskAuth("Withdraw", dxCaptchaToken, null, new ResponseCallback<Response>() {
            @Override
            public void onSuccess(Response rsp) {
                String code = rsp.getCode();
                QGLog.debug(TAG, "loadWithdrawData success, rsp = " + rsp.getMsg());
                QGLog.debug(TAG, "loadWithdrawData success, code = " + code);
                if (ResponseCode.SUCCESS.getCode().equals(code)) {
                    view.onRiskPassed();
                    // The field is assigned before reportRiskEvent runs, because the verify-finish
                    // case reads it from there.
                    resultCode = "success";
                    reportRiskEvent(StatConstant.StatEvent.OVERSEA_RISK_VERIFY_FINISH, 1);
                } else {
                    // Hands the server's code and message to the view; the report that follows
                    // carries "fail".
                    view.onVerifyFailed(code, rsp.getMsg());
                    resultCode = "fail";
                    reportRiskEvent(StatConstant.StatEvent.OVERSEA_RISK_VERIFY_FINISH, 1);
                }
            }

            @Override
            public void onError(ResponseError error) {
                // On a transport error resultCode is left unchanged and no verify-finish event is
                // sent.
                QGLog.error(TAG, "loadWithdrawData fail :" + error.message);
                view.onError(error);
            }
        });
    }

    /**
     * Unlike loadWallet, being offline reports an error with a null argument so the view can
     * react.
     */
    public void submitWithdraw(long bindingId, String amount, String redPacketId, String reqNo) {
        if (!WalletUtils.checkNetworkAvailable()) {
            view.onError(null);
            return;
        }
        // The initiate event is sent before the request is built, so it is recorded even when the
        // request later fails.
        reportWithdrawEvent(StatConstant.StatEvent.OVERSEA_INITIATE_WITHDRAW);

        RequestParams.Builder builder = new RequestParams.Builder();
        WithdrawReq withdrawReq = new WithdrawReq();
        withdrawReq.setAmount(amount);
        withdrawReq.setRedPacketId(redPacketId);
        // The binding id goes into the request as the third-party pay binding id.
        withdrawReq.setThreePartyPayBindingId(bindingId);
        withdrawReq.setReqNo(reqNo);
        withdrawReq.setExtraParams(null);
        builder.setBody(withdrawReq);

        //提交提现
        QGLog.debug(TAG, "loadWithdrawData url :" + withdrawReq.toString());
        String url = WalletApiUrls.getPayWithdrawUrl();
        QGLog.debug(TAG, "loadWithdrawData url :" + url);
        HttpRequestUtil.httpPost(url, builder.build(), Response.class, new ResponseCallback<Response>() {
            @Override
            public void onSuccess(Response rsp) {
                String code = rsp.getCode();
                QGLog.debug(TAG, "loadWithdrawData success, rsp = " + rsp.getMsg());
                QGLog.debug(TAG, "loadWithdrawData success, code = " + code);
                // Read before the code check so that both branches can report it.
                final Long recordId = (Long) rsp.getData();
                if (ResponseCode.SUCCESS.getCode().equals(code)) {
                    // Passes the trace id from the latest reported click along with the new record
                    // id.
                    view.onWithdrawSuccess(recordId, traceId);
                    reportWithdrawResult(StatConstant.StatEvent.OVERSEA_WITHDRAW_FINISH, recordId + "", "success");
                } else {
                    // 系统异常 余额不足 提现次数限制 提现请求太频繁
                    if (ResponseCode.SYS_ERROR.getCode().equals(code)) {
                        // Four known failure codes map to localized messages; any other code shows
                        // the server's own message.
                        view.showToast(App.getApp().getResources().getString(R.string.tip_save_system_error));
                    } else if(ResponseCode.NOT_ENOUGH_BALANCE.getCode().equals(code)){
	                    view.showToast(App.getApp().getResources().getString(R.string.cash_balance_treasure));
                    } else if(ResponseCode.WITHDRAW_TIMES_LIMIT.getCode().equals(code)){
	                    view.showToast(App.getApp().getResources().getString(R.string.withdrawals_exceeds_limit));
                    } else if(ResponseCode.WITHDRAW_FREQUENTLY.getCode().equals(code)){
	                    view.showToast(App.getApp().getResources().getString(R.string.withdraw_too_frequently));
                    } else {
                    	view.showToast(rsp.getMsg());
                    }
                    // Failure codes are reported with the text "fail" and the same record id
                    // handling as success.
                    reportWithdrawResult(StatConstant.StatEvent.OVERSEA_WITHDRAW_FINISH, recordId + "", "fail");
                }
            }

            @Override
            public void onError(ResponseError error) {
                QGLog.error(TAG, "loadWithdrawData fail :" + error.message);
                // A transport failure sends no finish event, only the view error.
                view.onError(error);
            }
        });
    }

    //展示dxcaptcha
    public void showCaptcha(Context context) {
        // Only a success event is acted on; every event, including success, is logged at error
        // level.
        CaptchaHelper.getInstance().showCaptcha(context, "Withdraw", new DXCaptchaListener() {
            @Override
            public void handleEvent(WebView webView, DXCaptchaEvent dxCaptchaEvent, Map<String, String> map) {
                QGLog.error(TAG, "dxCaptchaEvent:" + dxCaptchaEvent);
                switch (dxCaptchaEvent) {
                    case DXCAPTCHA_SUCCESS:
                        // The token is read from the event map under "token" and passed on without
                        // a check.
                        String dxCaptchaToken = map.get("token");
                        // verifyRisk only starts an asynchronous request, so the initiate event
                        // below is sent right after that request starts.
                        verifyRisk(dxCaptchaToken);
                        reportRiskEvent(StatConstant.StatEvent.OVERSEA_INITIATE_RISK_VERIFY, 1);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Callbacks the presenter invokes from its HTTP and captcha callbacks; onError may receive
     * null.
     */
    public interface WithdrawView {
        //展示页面钱包信息
        void showWallet(WalletRsp walletRsp);

        //展示提现金额和红包数
        void showAmounts(List<RedPacketAmount> amounts);

        //提现结果
        void onWithdrawSuccess(long recordId, String traceId);

        //数据请求失败
        void onError(ResponseError error);

        /**
         * Called both when the server risk status is 0 and when captcha verification succeeds.
         */
        void onRiskPassed();

        /**
         * Called only for server risk status 1.
         */
        void onRiskRejected();

        /**
         * Receives the server code and message of a failed captcha verification.
         */
        void onVerifyFailed(String code, String msg);

        /**
         * Used for withdrawal submission failures, with a localized or server-provided message.
         */
        void showToast(String msg);
    }
}
