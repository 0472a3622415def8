/*
 * Carries out the interactive page's calls. Each JSON argument is parsed into a request object
 * with JsonHelper. In the main process the request goes directly to SearchApi; in other processes
 * it goes to the remote ReportSink obtained from ServiceLocator. Unparseable rank queries are
 * answered at once by running a JavaScript callback with code 2 in the web view, while valid ones
 * pass the request's callback value along. The Context type decides which UI calls work:
 * RankActivityV2 for region and uid, WebViewHost for the back button and toolbar.
 */
package com.nearme.play.view.component.jsInterface;

import app.core.ReportSink;
import app.core.SearchApi;
import app.core.ServiceLocator;
import app.core.ServiceLocatorHolder;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.nearme.play.common.model.data.json.JsonUploadRank;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonOpenRankDetailsPage;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonRankInfoReq;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonRankInfoRsp;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonStatData;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonUserInRankInfoReq;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonUserInRankInfoRsp;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.JsonHelper;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.common.util.UrlUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.game.WebViewHost;
import com.nearme.play.module.others.rank.RankActivityV2;
import com.nearme.play.module.others.rank.RankDetailActivity;
import com.nearme.play.qgipc.util.ProcessUtil;
import com.nearme.play.view.component.IInteractiveWebView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * @desc: 活动页面交互webView js接口实现
 */
public class InteractiveJsInterfaceDelegate implements IInteractiveJsInterface {
    /**
     * Host screen. Its runtime type is checked before every UI-specific call.
     */
    protected Context mContext;
    /**
     * May be null; each use below checks it first.
     */
    protected IInteractiveWebView mInteractiveWebView;

    public InteractiveJsInterfaceDelegate(Context context, IInteractiveWebView interactiveWebView) {
        mContext = context;
        mInteractiveWebView = interactiveWebView;
    }

    /**
     * The switch has only a default branch, so every name is logged as unknown and an empty string
     * is returned.
     */
    public String handleCallNativeApiSub(String fun, Map<String, String> paramsMap) {
        QGLog.info("INTERACTIVE_WEBVIEW", "handleCallNativeApiSub type:" + fun + ", jsonMap="
                + paramsMap);
        String result = "";
        switch (fun) {
            default:
                QGLog.info("INTERACTIVE_WEBVIEW", "handleCallNativeApiSub unknown type:" + fun);
        }
        return result;
    }

    @Override
    @JavascriptInterface
    public void rankInfoReq(String json) {
        // A null result from malformed or empty JSON is answered at once instead of sending a
        // query.
        JsonRankInfoReq tmpRankInfoReq = JsonHelper.fromJson(json, JsonRankInfoReq.class);
        QGLog.d("INTERACTIVE_WEBVIEW", "rankInfoReq" + " input json: " + json);
        if (tmpRankInfoReq == null) {
            JsonRankInfoRsp jsonRankInfoRsp = new JsonRankInfoRsp();
            // Code 2 marks a request that could not be parsed.
            jsonRankInfoRsp.setCode(2);
            json = JsonHelper.toJson(jsonRankInfoRsp);
            if (mInteractiveWebView != null) {
                // Runs javascript:rankInfoRsp(<serialised response>) in the page. This is skipped
                // when there is no web view, and then the page gets no reply.
                mInteractiveWebView.sendJS(String.format("javascript:rankInfoRsp(%s)", json), null);
            }
            return;
        }

        // The main process calls the service directly. Other processes go through the remote
        // service, whose lookup and call can throw; the catch only logs the error.
        if (ProcessUtil.isMainProcess()) {
            SearchApi serviceApiImpl = ServiceLocatorHolder.get(SearchApi.class);
            serviceApiImpl.queryRankInfo(tmpRankInfoReq.getPkgName(), tmpRankInfoReq.getRankId(),
                    tmpRankInfoReq.getStart(), tmpRankInfoReq.getSize(), tmpRankInfoReq.getRegion(),
                    tmpRankInfoReq.getTimeStamp(), tmpRankInfoReq.getCallback());
        } else {
            try {
                // The remote ReportSink receives the same seven fields, in the same order, as
                // queryRankInfo.
                ReportSink reportSink = ServiceLocator.getRemoteService(ReportSink.class);
                reportSink.reportGameEvent(tmpRankInfoReq.getPkgName(), tmpRankInfoReq.getRankId(),
                        tmpRankInfoReq.getStart(), tmpRankInfoReq.getSize(), tmpRankInfoReq.getRegion(),
                        tmpRankInfoReq.getTimeStamp(), tmpRankInfoReq.getCallback());
            } catch (Exception e) {
                e.printStackTrace();
                QGLog.e("INTERACTIVE_WEBVIEW", "rankInfoReq err=" + e.getMessage());
            }
        }
    }

    @Override
    @JavascriptInterface
    public void updateGameRank(String json) {
        // Needs both a parsed rank and a web view, or a format warning is logged. A missing
        // package name returns silently, without the warning.
        JsonUploadRank rank = JsonHelper.fromJson(json, JsonUploadRank.class);
        if (rank != null && mInteractiveWebView != null) {
            if (mInteractiveWebView.getPkgName() != null) {
                // The score comes from the JSON, but the package comes from the hosting web view,
                // not from the page's request.
                int num = rank.getScore();
                String pkg = mInteractiveWebView.getPkgName();

                if (ProcessUtil.isMainProcess()) {
                    SearchApi serviceApiImpl = ServiceLocatorHolder.get(SearchApi.class);
                    serviceApiImpl.uploadRankInfo(pkg, num);
                } else {
                    try {
                        ReportSink reportSink = ServiceLocator.getRemoteService(ReportSink.class);
                        // Outside the main process, the score upload goes through
                        // ReportSink.reportError with the same package and score.
                        reportSink.reportError(pkg, num);
                    } catch (Exception e) {
                        e.printStackTrace();
                        QGLog.e("INTERACTIVE_WEBVIEW", "updateGameRank error:" + e.getMessage());
                    }
                }
            }
            return;
        }
        QGLog.warn("INTERACTIVE_WEBVIEW", "updateGameRank param format error");
    }

    @Override
    @JavascriptInterface
    public void gameRankNumberReq() {
        // Takes no input. The main process asks SearchApi for the rank; other processes call
        // release on the remote ReportSink.
        if (ProcessUtil.isMainProcess()) {
            SearchApi serviceApiImpl = ServiceLocatorHolder.get(SearchApi.class);
            serviceApiImpl.requestRank();
        } else {
            try {
                ReportSink reportSink = ServiceLocator.getRemoteService(ReportSink.class);
                reportSink.release();
            } catch (Exception e) {
                e.printStackTrace();
                QGLog.e("INTERACTIVE_WEBVIEW", "gameRankNumberReq err=" + e.getMessage());
            }
        }
    }

    @Override
    @JavascriptInterface
    public void openRankPage() {
        if (mInteractiveWebView == null) {
            return;
        }

        // Does nothing without the view's package name. Otherwise it records a rank-list click
        // with type "1" before opening the detail page for that package.
        if (mInteractiveWebView.getPkgName() != null) {
            StatAgent event = StatManager.getInstance().createEvent(StatConstant.StatEvent.DIALOG_CLICK_RANK_LIST, StatManager.getStatType(true));
            event.putValue("type", "1");
            event.send();
            RankDetailActivity.start(mContext, mInteractiveWebView.getPkgName());
        }
    }

    @Override
    @JavascriptInterface
    public void openRankDetailsPage(String appCode) {
        // The argument is JSON, and its pkgName field chooses the package. Unparseable input opens
        // nothing.
        JsonOpenRankDetailsPage rankDetailsPage = JsonHelper.fromJson(appCode, JsonOpenRankDetailsPage.class);
        if (rankDetailsPage != null) {
            RankDetailActivity.start(mContext, rankDetailsPage.pkgName);
        }
    }

    @Override
    @JavascriptInterface
    public void userInRankInfoReq(String json) {
        JsonUserInRankInfoReq tmpUserInRankInfoReq = JsonHelper.fromJson(json,
                JsonUserInRankInfoReq.class);
        // Logs the parsed object, not the raw string, so malformed input is logged as null.
        QGLog.d("INTERACTIVE_WEBVIEW", "userInRankInfoReq input json: " + tmpUserInRankInfoReq);
        if (tmpUserInRankInfoReq == null) {
            JsonUserInRankInfoRsp jsonUserInRankInfoRsp = new JsonUserInRankInfoRsp();
            // Same code 2 reply as rankInfoReq, delivered through userInRankInfoRsp.
            jsonUserInRankInfoRsp.setCode(2);
            json = JsonHelper.toJson(jsonUserInRankInfoRsp);
            if (mInteractiveWebView != null) {
                mInteractiveWebView.sendJS(String.format("javascript:userInRankInfoRsp(%s)", json), null);
            }
            return;
        }

        // Same main-process and remote split as rankInfoReq, with uid in place of start and size.
        if (ProcessUtil.isMainProcess()) {
            SearchApi serviceApiImpl = ServiceLocatorHolder.get(SearchApi.class);
            serviceApiImpl.queryUserRankInfo(tmpUserInRankInfoReq.getPkgName(), tmpUserInRankInfoReq.getRankId(), tmpUserInRankInfoReq.getUid(),
                    tmpUserInRankInfoReq.getRegion(), tmpUserInRankInfoReq.getTimeStamp(),
                    tmpUserInRankInfoReq.getCallback());
        } else {
            try {
                ReportSink reportSink = ServiceLocator.getRemoteService(ReportSink.class);
                reportSink.reportWarning(tmpUserInRankInfoReq.getPkgName(), tmpUserInRankInfoReq.getRankId(), tmpUserInRankInfoReq.getUid(),
                        tmpUserInRankInfoReq.getRegion(), tmpUserInRankInfoReq.getTimeStamp(),
                        tmpUserInRankInfoReq.getCallback());
            } catch (Exception e) {
                e.printStackTrace();
                QGLog.e("INTERACTIVE_WEBVIEW", "userInRankInfoReq err=" + e.getMessage());
            }
        }
    }

    @JavascriptInterface
    @Override
    public String getRegion() {
        // Only a RankActivityV2 host supplies the current user's location; any other context
        // returns an empty string. getCurrentUser must be non-null there.
        if (mContext instanceof RankActivityV2) {
            return ((RankActivityV2) mContext).getCurrentUser().getLocation();
        }
        return "";
    }

    @JavascriptInterface
    @Override
    public String getUserUid() {
        if (mContext instanceof RankActivityV2) {
            return ((RankActivityV2) mContext).getCurrentUser().getId();
        }
        return "";
    }

    @Override
    @JavascriptInterface
    public boolean setBackBtnVisible(boolean visible) {

        // The return value tells the page whether the host was a WebViewHost and applied the
        // change.
        if (mContext instanceof WebViewHost) {
            ((WebViewHost) mContext).setBackBtnVisible(visible);
            return true;
        }
        return false;
    }


    @JavascriptInterface
    public void setGameToolbarVisible(boolean visible) {
        // Toggles the host's title bar. Contexts that are not a WebViewHost ignore the call.
        if (mContext instanceof WebViewHost) {
            ((WebViewHost) mContext).setTitleBarVisible(visible);
        }
    }

    @Override
    @JavascriptInterface
    public void route(String json) {
        // Null or empty input is ignored. Malformed JSON or a missing url key throws
        // JSONException, which is caught and only printed.
        if (TextUtils.isEmpty(json)) return;
        try {
            JSONObject jsonObject = new JSONObject(json);

            String url = jsonObject.getString("url");
            if (url == null) return;
            // Only ucenter links are handled; any other url is dropped.
            if (url.startsWith("oaps://qg/ucenter")) {
                String params = url.replace("oaps://qg/ucenter?", "");
                HashMap<String, String> queryMaps = UrlUtils.parseQuery(params);
                if (queryMaps.containsKey("uid")) {
                    String uid = queryMaps.get("uid");
                    // Passes both the uid and the full original url on to openGameDetail.
                    TransferUtil.openGameDetail(mContext, uid, url);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void statSend(String json) {
        // Category and name choose the custom event, and each map entry becomes an event value.
        // Unparseable JSON sends nothing.
        JsonStatData json_stat_data = JsonHelper.fromJson(json, JsonStatData.class);
        if (json_stat_data != null) {
            StatAgent stat = StatManager.getInstance().createCustomEvent(json_stat_data.category, json_stat_data.name, StatManager
                    .getStatType(true));
            if (json_stat_data.map != null) {
                for (String key : json_stat_data.map.keySet()) {
                    stat.putValue(key, json_stat_data.map.get(key));
                }
            }
            // Sent even when the map is null, carrying only the category and name.
            stat.send();
        }
    }
}
