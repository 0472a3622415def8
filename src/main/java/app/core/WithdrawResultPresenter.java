/*
 * Fetches operation config and withdrawal detail over HTTP, hands the results to a ResultView and
 * sends stat events. loadInviteFriends keeps only config entries whose region matches the app's
 * test host region, ignoring case, and it records a session id. loadWalletData stores the trace id
 * that reportWithdrawResult later attaches, shows the detail, then reports the withdrawal as
 * success, fail or Processing. Both loaders return silently when there is no network. On a
 * non-success response code, neither loader calls the view.
 */
package app.core;

import com.nearme.play.net.core.callback.ResponseCallback;

import android.text.TextUtils;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.heytap.intl.instant.game.proto.operation.VirtualPointOperationConfigRsp;
import com.heytap.intl.instant.game.proto.withdraw.WithdrawDetailRsp;
import com.heytap.quickgame.module.user.wallet.WalletUtils;
import com.nearme.play.app.App;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant.StatEvent;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.params.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class WithdrawResultPresenter {

  private final String tag = "WithdrawResultPresenter";
  private ResultView view;
  /**
   * Each successful load replaces the entries from earlier calls with its own matches.
   */
  private List<VirtualPointOperationConfigRsp> regionList = new ArrayList<>();
  /**
   * Stays empty until a successful config load sets it from the request info text; it is read back
   * through getSessionId.
   */
  private String sessionId = "";
  /**
   * Each loadWalletData call overwrites this before sending its request, so a response still
   * pending reports whatever trace id is latest.
   */
  private String traceId = "";


  public WithdrawResultPresenter(ResultView view) {
    this.view = view;
  }

  /** 加载邀请好友的运营配置，并按当前地区过滤
   * */
  public void loadInviteFriends() {
    // With no network the method returns without calling the view, so no error is shown either.
    if (!WalletUtils.checkNetworkAvailable()) {
      return;
    }
    RequestParams.Builder builder = new RequestParams.Builder();

    HttpRequestUtil.httpGet(WalletApiUrls.getOperationConfigUrl(), builder.build(),
        Response.class, new ResponseCallback<Response>() {
      @Override
      public void onFailure(ResponseError responseError) {
        QGLog.error("query_myself", "Wallet fail :"+responseError.message);
        view.showError(responseError);
      }
      @Override
      public void onSuccess(Response rsp) {
        String code = rsp.getCode();
        QGLog.debug(tag,"loadInviteFriendData success, code = " + code);
        // Any other code is only logged, and the view gets neither data nor an error.
        if (ResponseCode.SUCCESS.getCode().equals(code)) {
          sessionId = getRequestInfo().getText();
          List<VirtualPointOperationConfigRsp> data = (List<VirtualPointOperationConfigRsp>) rsp.getData();
          QGLog.debug(tag,"loadInviteFriendData success :" + data);
          if (data != null) {
            // The list is cleared only once data arrives, so a failed or non-success load leaves
            // the earlier matches in place.
            regionList.clear();
            for(int i =0 ;i < data.size(); i++){
              String region = data.get(i).getRegion();
              // Entries with an empty region are skipped, and the match ignores case; for example,
              // region "eu" matches a host region of "EU".
              if(!TextUtils.isEmpty(region) && region.equalsIgnoreCase(App.getApp().getTestHostInfo().getRegion())){
                regionList.add(data.get(i));
              }
            }
            // The view receives the same list object that the presenter clears and refills on the
            // next successful load.
            view.showRegionList(regionList);
          } else {
            // A null argument means a success code came back with no data, as distinct from a
            // transport failure.
            view.showError(null);
          }
        }
      }
    });
  }

  public String getSessionId() {
    return sessionId;
  }

  /**
   * The id is appended as a path segment; for example, id 42 gives the detail URL followed by
   * "/42".
   */
  public void loadWalletData(long id , String traceId) {
    if (!WalletUtils.checkNetworkAvailable()) {
      return;
    }
    this.traceId = traceId;
    String url = WalletApiUrls.getWithdrawDetailUrl() + "/" + id;
    RequestParams.Builder builder = new RequestParams.Builder();
    builder.addString("token", UserAccountManager.getPlatformTokenOrNull());
    QGLog.debug(tag,"loadWalletData url :" + url);
    HttpRequestUtil.httpGet(url, builder.build(),
        Response.class, new ResponseCallback<Response>() {
          @Override
          public void onFailure(ResponseError responseError) {
            QGLog.error(tag,"loadWalletData fail :"+responseError.message);
            view.showError(responseError);
          }
          @Override
          public void onSuccess(Response rsp) {
            String code = rsp.getCode();
            QGLog.debug(tag,"loadWalletData success, rsp = " + rsp);
            QGLog.debug(tag,"loadWalletData success, code = " + code);
            if (ResponseCode.SUCCESS.getCode().equals(code)) {
              WithdrawDetailRsp data = (WithdrawDetailRsp) rsp.getData();
              QGLog.debug(tag,"loadWalletData success, withdrawDetailRsp = " + data);
              if (data != null) {
                view.showDetail(data);
                // Only a record log of exactly three entries counts as finished: if the third
                // entry has state 2 it reports success, and any other state reports fail. Lengths
                // 1, 2 or more than three report Processing, and an empty list sends no event.
                if (data.getRecordLogRspList().size() > 0) {
                  if (data.getRecordLogRspList().size() == 3) {
                    if (data.getRecordLogRspList().get(2).getState().byteValue() == 2) {
                      reportWithdrawResult(StatEvent.OVERSEA_RES_EXPOSE, data.getId() + "", "success");
                    } else {
                      reportWithdrawResult(StatEvent.OVERSEA_RES_EXPOSE, data.getId() + "", "fail");
                    }
                  } else {
                    reportWithdrawResult(StatEvent.OVERSEA_RES_EXPOSE, data.getId() + "", "Processing");
                  }
                }
              } else {
                view.showError(null);
              }
            }
          }
        });
  }

  /**
   * Both handled event types send identical fields, with flag as cont_id; any other event type
   * builds no agent and sends nothing.
   */
  public void reportPhotoEvent(StatEvent eventType,String flag){
    StatAgent statAgent = null;
    switch (eventType) {
      case OVERSEA_RES_EXPOSE:{
        statAgent = StatManager.getInstance().createEvent(StatEvent.OVERSEA_RES_EXPOSE,
            StatManager.getStatType(true));

        statAgent.putValue("page_id","5503");
        statAgent.putValue("mod_id","50");
        statAgent.putValue("cont_id",flag);
        statAgent.putValue("cont_type","photo");
        statAgent.putValue("cont_desc","activity_photo");
        break;
      }
      case OVERSEA_RES_CLICK:{
        statAgent = StatManager.getInstance().createEvent(StatEvent.OVERSEA_RES_CLICK,
            StatManager.getStatType(true));

        statAgent.putValue("page_id","5503");
        statAgent.putValue("mod_id","50");
        statAgent.putValue("cont_id",flag);
        statAgent.putValue("cont_type","photo");
        statAgent.putValue("cont_desc","activity_photo");
        break;
      }
    }
    if (statAgent != null) {
      statAgent.send();
    }
  }

  /**
   * Only OVERSEA_RES_EXPOSE is handled, and other types send nothing. trace_id is the value stored
   * by the most recent loadWalletData call, or empty before any call.
   */
  public void reportWithdrawResult(StatEvent eventType,String resultId,String flag){
    StatAgent statAgent = null;
    switch (eventType) {
      case OVERSEA_RES_EXPOSE:{
        statAgent = StatManager.getInstance().createEvent(StatEvent.OVERSEA_RES_EXPOSE,
            StatManager.getStatType(true));

        statAgent.putValue("page_id","5503");
        statAgent.putValue("mod_id","50");
        statAgent.putValue("record_id",resultId);
        statAgent.putValue("result_code",flag);
        statAgent.putValue("trace_id",traceId);
        break;
      }
    }
    if (statAgent != null) {
      statAgent.send();
    }
  }

  /**
   * showError receives the ResponseError on a transport failure, or null when a success response
   * carries no data.
   */
  public interface ResultView {
    void showError(ResponseError response);
    void showRegionList(List<VirtualPointOperationConfigRsp> regionList);
    void showDetail(WithdrawDetailRsp data);
  }

}
