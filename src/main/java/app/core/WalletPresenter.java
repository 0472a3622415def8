/*
 * Loads wallet data for a WalletView and sends wallet page statistics. Each load method returns
 * silently when WalletUtils reports no network. Otherwise it issues a GET with empty parameters
 * through HttpRequestUtil and, on a success code, passes the typed data to the view. Missing data
 * becomes onLoadError(null), and transport failures become onLoadError with the error. The two
 * list loaders keep only entries whose region matches the test host region, appending them to list
 * fields held across calls. The report methods build click or exposure events for page 5500,
 * module 50, and send them only for recognized inputs.
 */
package app.core;

import com.nearme.play.net.core.callback.ResponseCallback;

import android.text.TextUtils;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.heytap.intl.instant.game.proto.operation.VirtualPointOperationConfigRsp;
import com.heytap.intl.instant.game.proto.withdraw.WalletRsp;
import com.heytap.quickgame.module.user.wallet.WalletUtils;
import com.nearme.play.app.App;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.params.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class WalletPresenter {
    /**
     * Receiver of every load result; set once in the constructor.
     */
    private WalletView view;
    private final String tag = "WalletPresenter";
    /**
     * Region-filtered results accumulate here across calls, and the same list object is handed to
     * the view each time.
     */
    private List<VirtualPointOperationConfigRsp> regionWallets = new ArrayList<VirtualPointOperationConfigRsp>();
    private List<VirtualPointOperationConfigRsp> regionInviteFriends = new ArrayList<VirtualPointOperationConfigRsp>();
    /**
     * Overwritten with the request info text on each successful invite-friends response.
     */
    private String inviteUrl = "";

    public WalletPresenter(WalletView view) {
        this.view = view;
    }

    /**
     * Loads the common-question configs and reports the region matches through onWalletListLoaded.
     */
    public void loadCommonQuestions() {

        // No network: return without calling any view method.
        if (!WalletUtils.checkNetworkAvailable()) {

            return;
        }

        RequestParams.Builder builder = new RequestParams.Builder();
        HttpRequestUtil.httpGet(WalletApiUrls.getCommonQuestionUrl(), builder.build(), Response.class,
                new ResponseCallback<Response>() {
                    @Override
                    public void onSuccess(Response response) {
                        String code = response.getCode();
                        QGLog.debug(tag, "loadCommonQuestionData success, code = " + code);
                        // A non-success code calls no view method, so the view gets neither data
                        // nor an error.
                        if (ResponseCode.SUCCESS.getCode().equals(code)) {
                            List<VirtualPointOperationConfigRsp> listData = (List<VirtualPointOperationConfigRsp>) response.getData();
                            QGLog.debug(tag, "loadCommonQuestionData success :" + String.valueOf(listData));
                            if (listData != null) {
                                // keep only the entries of the current region
                                for (int i = 0; i < listData.size(); i++) {
                                    String region = listData.get(i).getRegion();
                                    // The comparison ignores case, and entries with an empty or
                                    // null region are skipped; e.g. regions IN, in and ID against
                                    // host region IN keep the first two.
                                    if (!TextUtils.isEmpty(region) && region.equalsIgnoreCase(App.getApp().getTestHostInfo().getRegion())) {
                                        regionWallets.add(listData.get(i));
                                    }
                                }
                                view.onWalletListLoaded(regionWallets);
                            } else {
                                // A success code with no data is reported as an error with a null
                                // argument.
                                view.onLoadError(null);
                            }
                        }
                    }

                    @Override
                    public void onError(ResponseError error) {
                        // Transport failures are logged and passed to the view unchanged.
                        QGLog.error("query_myself", "CommonQuestion fail" + " :" + error.message);
                        view.onLoadError(error);
                    }

                });
    }

    /**
     * Loads the wallet summary and hands it to onWalletLoaded.
     */
    public void loadWallet() {

        if (!WalletUtils.checkNetworkAvailable()) {

            return;
        }

        RequestParams.Builder builder = new RequestParams.Builder();
        HttpRequestUtil.httpGet(WalletApiUrls.getWalletUrl(), builder.build(), Response.class,
                new ResponseCallback<Response>() {
                    @Override
                    public void onSuccess(Response response) {
                        String code = response.getCode();
                        QGLog.debug(tag, "loadWalletData success, code = " + code);
                        if (ResponseCode.SUCCESS.getCode().equals(code)) {
                            WalletRsp walletData = (WalletRsp) response.getData();
                            QGLog.debug(tag, "loadWalletData success :" + walletData);
                            if (walletData != null) {
                                // The currency symbol is saved before the view is notified, and
                                // only when it is non-empty.
                                if (!TextUtils.isEmpty(walletData.getCashSymbol())) {
                                    WalletUtils.saveCurrency(walletData.getCashSymbol());
                                }
                                view.onWalletLoaded(walletData);
                            } else {
                                view.onLoadError(null);
                            }
                        }
                    }

                    @Override
                    public void onError(ResponseError error) {
                        QGLog.error("query_myself", "Wallet fail" + " :" + error.message);
                        view.onLoadError(error);
                    }

                });
    }

    /**
     * Same flow as loadCommonQuestions against the invite-friend URL, filling regionInviteFriends
     * and calling onInviteFriendsLoaded.
     */
    public void loadInviteFriends() {

        if (!WalletUtils.checkNetworkAvailable()) {

            return;
        }

        RequestParams.Builder builder = new RequestParams.Builder();
        HttpRequestUtil.httpGet(WalletApiUrls.getInviteFriendUrl(), builder.build(), Response.class,
                new ResponseCallback<Response>() {
                    @Override
                    public void onSuccess(Response response) {
                        String code = response.getCode();
                        QGLog.debug(tag, "loadInviteFriendData success, code = " + code);
                        if (ResponseCode.SUCCESS.getCode().equals(code)) {
                            // Keeps the request log (trace id) of the request that produced this response.
                            inviteUrl = getRequestInfo().getText();
                            List<VirtualPointOperationConfigRsp> listData = (List<VirtualPointOperationConfigRsp>) response.getData();
                            QGLog.debug(tag, "loadInviteFriendData success :" + String.valueOf(listData));
                            if (listData != null) {
                                for (int i = 0; i < listData.size(); i++) {
                                    String region = listData.get(i).getRegion(); //地区
                                    if (!TextUtils.isEmpty(region) && region.equalsIgnoreCase(App.getApp().getTestHostInfo().getRegion())) {
                                        regionInviteFriends.add(listData.get(i));
                                    }
                                }
                                // Receives the accumulated list, including matches from earlier
                                // successful calls.
                                view.onInviteFriendsLoaded(regionInviteFriends);
                            } else {
                                view.onLoadError(null);
                            }
                        }
                    }

                    @Override
                    public void onError(ResponseError error) {
                        QGLog.error("query_myself", "InviteFriend fail" + " :" + error.message);
                        view.onLoadError(error);
                    }

                });
    }


    /**
     * Maps an action string to a click event: cash_out is reported as a button, and bill_details
     * and go_to_bind as widgets. Unknown actions send nothing, and a null action throws
     * NullPointerException from the string switch.
     */
    public void reportWalletClick(String action) {
        StatAgent statAgent = null;
        switch (action) {
            case "cash_out":
                statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK,
                        StatManager.getStatType(true));
                statAgent.putValue("page_id", "5500");
                statAgent.putValue("mod_id", "50");
                statAgent.putValue("cont_type", "button");
                statAgent.putValue("cont_desc", "cash_out");
                break;
            case "bill_details":
                statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK,
                        StatManager.getStatType(true));
                statAgent.putValue("page_id", "5500");
                statAgent.putValue("mod_id", "50");
                statAgent.putValue("cont_type", "widget");
                statAgent.putValue("cont_desc", "bill_details");
                break;
            case "go_to_bind":
                statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK,
                        StatManager.getStatType(true));
                statAgent.putValue("page_id", "5500");
                statAgent.putValue("mod_id", "50");
                statAgent.putValue("cont_type", "widget");
                statAgent.putValue("cont_desc", "go_to_bind");
                break;
            default:
                break;
        }
        if (statAgent != null) {
            statAgent.send();
        }
    }

    /**
     * Sends an exposure or click event for an activity photo identified by contId. Any other event
     * type sends nothing, and a null event throws NullPointerException from the enum switch.
     */
    public void reportActivityPhoto(StatConstant.StatEvent event, String contId) {
        StatAgent stat = null;
        switch (event) {
            case OVERSEA_RES_EXPOSE:
                stat = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE,
                        StatManager.getStatType(true));
                stat.putValue("page_id", "5500");
                stat.putValue("mod_id", "50");
                stat.putValue("cont_type", "photo");
                stat.putValue("cont_id", contId);
                stat.putValue("cont_desc", "activity_photo");
                break;
            case OVERSEA_RES_CLICK:
                stat = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK,
                        StatManager.getStatType(true));
                stat.putValue("page_id", "5500");
                stat.putValue("mod_id", "50");
                stat.putValue("cont_type", "photo");
                stat.putValue("cont_id", contId);
                stat.putValue("cont_desc", "activity_photo");
                break;
            default:
                break;
        }
        if (stat != null) {
            stat.send();
        }
    }

    /**
     * Callbacks for the load methods; onLoadError receives null when a success response carries no
     * data.
     */
    public interface WalletView {
        void onLoadError(ResponseError error);

        void onWalletLoaded(WalletRsp walletRsp);

        void onWalletListLoaded(List<VirtualPointOperationConfigRsp> listData);

        void onInviteFriendsLoaded(List<VirtualPointOperationConfigRsp> listData);
    }
}
