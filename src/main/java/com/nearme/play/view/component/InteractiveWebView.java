package com.nearme.play.view.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;

import com.heytap.tbl.webkit.WebView;
import com.heytap.tbl.webkit.WebViewClient;
import com.nearme.play.common.event.RankInfoEvent;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonRankInfoRsp;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonUserInRankInfoRsp;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.JsonHelper;
import com.nearme.play.view.component.jsInterface.InteractiveJsInterface;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Web page of a game (rank lists and the like) shown over another page. The page calls the app
 * through the "android" JavaScript interface, and rank results that arrive on the event bus are
 * passed back to it as rankInfoRsp, userInRankInfoRsp and gameRankNumberRsp calls.
 */
public class InteractiveWebView extends WebView implements IInteractiveWebView, Reloadable {

    private String pkgName = "";

    public InteractiveWebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }

    /**
     * Binds the page to its host and game: installs the JavaScript interface and starts listening
     * for rank results.
     */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void setup(Context host, String pkgName) {
        this.pkgName = pkgName != null ? pkgName : "";
        addJavascriptInterface(new InteractiveJsInterface(host, this), "android");
        EventBusUtil.registerSafely(this);
    }

    /** Loads another page in this view. */
    public void loadurl(String url) {
        loadUrl(url);
    }

    @Override
    public String getPkgName() {
        return pkgName;
    }

    @Override
    public void sendJS(String script, ValueCallback<String> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, callback);
        } else {
            post(() -> evaluateJavascript(script, callback));
        }
    }

    @Override
    public void doReload() {
        reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRankInfoRspEvent(RankInfoEvent event) {
        switch (event.getType()) {
            case RankInfoEvent.TYPE_PALN_LIST: {
                JsonRankInfoRsp rsp = new JsonRankInfoRsp();
                rsp.setData(event.getRankInfo());
                sendJS(String.format("javascript:rankInfoRsp(%s)", JsonHelper.toJson(rsp)), null);
                break;
            }
            case RankInfoEvent.TYPE_USER_RANK: {
                JsonUserInRankInfoRsp rsp = new JsonUserInRankInfoRsp();
                rsp.setData(event.getUserRank());
                sendJS(String.format("javascript:userInRankInfoRsp(%s)", JsonHelper.toJson(rsp)), null);
                break;
            }
            case RankInfoEvent.TYPE_SINGLE_GAME_RANK_LIST:
                sendJS(String.format("javascript:gameRankNumberRsp(%s)",
                        JsonHelper.toJson(event.getSingleGameRanks())), null);
                break;
            default:
                break;
        }
    }

    @Override
    public void destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.destroy();
    }
}
