/*
 * Adds JavaScript-callable methods for marketing pages on top of H5WebViewJsInterface. The page
 * can read a gold-coin count that native code pushes in through setGoldCoins, the platform login
 * flag, and a JSON string of default stat parameters that is built once and then cached. report,
 * request and onBack pass the page's JSON string to the hosting H5WebActivity, and do nothing when
 * the context is any other kind of Context.
 */
package com.nearme.play.view.component.jsInterface;

import app.core.StatReporter;
import app.core.CardListListener;
import app.core.UserAccountManager;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.others.web.H5WebActivity;
import com.nearme.play.view.component.Reloadable;

import java.util.HashMap;
import java.util.Map;

/**
 * 运营系js交互
 */
public class MarketWebInterface extends H5WebViewJsInterface {

    /**
     * Written only by native code through setGoldCoins and read by the page through getGoldCoins;
     * it reads 0 until it is first set.
     */
    private long goldCoins;
    private String statParams;   //默认的透传参数

    public MarketWebInterface(Context context, Reloadable uiListener) {
        super(context, uiListener);
    }


    @JavascriptInterface
    public long getGoldCoins(){
        return goldCoins;
    }

    /**
     * <br/>Description: 获取登录状态, 是否登录
     */
    @JavascriptInterface
    public int getLoginStatus() {
        // Returns 1 when the platform account is logged in and 0 otherwise, so the page gets a
        // plain number to test.
        return UserAccountManager.isPlatformLoggedIn() ? 1 : 0;
    }

    /**
     * 获取统计默认参数
     */
    @JavascriptInterface
    public String getStatParams() {
        // Built on the first call and reused afterwards, so later changes to the listener's module
        // or page id do not reach the page. Gson's default settings leave out map entries whose
        // value is null, so the three null pre_* keys do not appear in the JSON.
        if (statParams == null) {
            CardListListener cardListener = StatReporter.getInstance().getListener();
            Map<String, Object> map = new HashMap<>();
            map.put("pre_module_id", cardListener.getModuleId()); //上一个页面模块id
            map.put("pre_page_id", cardListener.getPageId()); //上一个页面grid_id
            map.put("pre_card_id", null); //上一个页面card_id
            map.put("pre_ods_id", null);  //上一个页面运营id
            map.put("pre_card_pos", null); //上一个页面运营位置
            statParams = new Gson().toJson(map);
        }
        return statParams;
    }

    /**
     * Description: 统计事件
     */
    @JavascriptInterface
    public void report(String jsonParams) {
        // The instanceof check makes the call a silent no-op when this interface is attached to a
        // context that is not an H5WebActivity.
        if (mContext instanceof H5WebActivity) {
            QGLog.debug("MarketWebInterface", "report " + jsonParams);
            ((H5WebActivity) mContext).handleStatEvent(jsonParams);
        }
    }

    /**
     * Description: 请求通用方法
     */
    @JavascriptInterface
    public void request(String jsonParams) {
        if (mContext instanceof H5WebActivity) {
            // Unlike report and onBack, exceptions from handleJsRequest are caught and printed
            // here, so they do not propagate back to the JavaScript caller.
            try {
                QGLog.debug("MarketWebInterface", "request " + jsonParams);
                ((H5WebActivity) mContext).handleJsRequest(jsonParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * <br/>Description: web页面调用回调(参数什么都可以)
     */
    @JavascriptInterface
    public void onBack(String jsonParams) {
        if (mContext instanceof H5WebActivity) {
            QGLog.debug("MarketWebInterface", "onBack " + jsonParams);
            ((H5WebActivity) mContext).parseCallbackParams(jsonParams);
        }
    }

    /**
     * Called from native code; the page sees the new value on its next getGoldCoins call.
     */
    public void setGoldCoins(long goldCoins) {
        this.goldCoins = goldCoins;
    }
}
