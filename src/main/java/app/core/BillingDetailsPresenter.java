/*
 * Fetches one page of withdrawal records over HTTP and hands the outcome to a BillingDetailsView.
 * It also sends one of two analytics events for the same record page. The view is given at
 * construction, and the request callback routes each outcome to it. A failed request or a null
 * page body becomes showError, and records go to showRecords. The last page also triggers
 * showLoadEnd.
 */
package app.core;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.heytap.intl.instant.game.proto.common.PageResult;
import com.heytap.intl.instant.game.proto.withdraw.WithdrawRecordRsp;
import com.heytap.quickgame.module.user.wallet.WalletUtils;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.params.RequestParams;

import java.util.List;

public class BillingDetailsPresenter {
    private final String tag = "BillingDetailsPresenter";

    private BillingDetailsView view;

    public BillingDetailsPresenter(BillingDetailsView view){
        this.view = view;
    }

    /**
     * Returns without calling the view when the network check fails or pageNo is negative, so the
     * caller gets no error in those cases; pageSize is not checked.
     */
    public void loadWithdrawRecords(int pageNo, int pageSize) {
        if (!WalletUtils.checkNetworkAvailable()) {
            return;
        }
        String url = WalletApiUrls.getWithdrawPageUrl();
        RequestParams.Builder paramsBuilder = new RequestParams.Builder();
        if(pageNo < 0){
            return;
        }
        // Paging goes in the query string while the params builder stays empty; pageNo 2 and
        // pageSize 20 append "?pageNo=2&pageSize=20".
        url = url + "?pageNo=" + pageNo + "&pageSize=" + pageSize;
        QGLog.debug(tag, "loadWithdrawRecord success, url = " + url);

        NetClient.httpGet(url, paramsBuilder.build(), Response.class, new RequestCallback<Response>() {
            @Override
            public void onFailure(ResponseError error) {
                QGLog.error(tag, "loadWithdrawRecord fail :" + error.message);
                view.showError(error);
            }

            @Override
            public void onSuccess(Response response) {
                String code = response.getCode();
                QGLog.debug(tag, "loadWithdrawRecord success, rsp = " + response);
                QGLog.debug(tag, "loadWithdrawRecord success, code = " + code);
                // Only the success code is handled; any other code reaches neither showError nor
                // showRecords.
                if (ResponseCode.SUCCESS.getCode().equals(code)) {
                    PageResult pageData = (PageResult) response.getData();
                    if(pageData != null){
                        QGLog.debug(tag, "loadWithdrawRecord success :" + pageData.getResults());
                        // A page that is not the last is forwarded even when its results are null
                        // or empty; the last page is forwarded only when non-empty, and
                        // showLoadEnd follows either way.
                        if(!pageData.getEnd()){
                            view.showRecords(pageData.getResults());
                        }else{
                            if(pageData.getResults() != null && pageData.getResults().size() > 0){
                                view.showRecords(pageData.getResults());
                            }
                            view.showLoadEnd();
                        }
                    }else{
                        QGLog.debug(tag, "loadWithdrawRecord success, WithdrawRecord is null ");
                        // A null page body is reported with a null error, so showError has to
                        // accept null.
                        view.showError(null);
                    }
                }
            }
        });
    }

    /**
     * Only the click and expose events build a stat, both with the same page, module and content
     * fields and consId as content id; any other event sends nothing.
     */
    public void reportStat(StatConstant.StatEvent event, String consId){
        StatAgent statEvent = null;
        switch (event) {
            case OVERSEA_RES_CLICK:
                statEvent = StatManager.getInstance()
                        .createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
                statEvent.putValue("page_id", "5505");
                statEvent.putValue("mod_id", "50");
                statEvent.putValue("cont_id", consId);
                statEvent.putValue("cont_type", "widget");
                statEvent.putValue("cont_desc", "cash_out_record");
                break;
            case OVERSEA_RES_EXPOSE:
                statEvent = StatManager.getInstance()
                        .createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true));
                statEvent.putValue("page_id", "5505");
                statEvent.putValue("mod_id", "50");
                statEvent.putValue("cont_id", consId);
                statEvent.putValue("cont_type", "widget");
                statEvent.putValue("cont_desc", "cash_out_record");
                break;
            default:
                break;
        }
        if(statEvent != null){
            statEvent.send();
        }
    }


    /**
     * View Callback
     */
    public interface BillingDetailsView {
        void showError(ResponseError error);

        void showRecords(List<WithdrawRecordRsp> rspList);

        void showLoadEnd();
    }
}
