package app.core;

import android.text.TextUtils;

import com.heytap.tbl.webkit.WebView;

import org.json.JSONObject;

/**
 * The page calls about earning and exchanging beans. They go to the page's native api as actions
 * of their own; whether the user is logged in follows from the account's user id.
 */
public class EarnBridge implements ActionHandler {

    private final HybridNativeBridge page;
    private final WebView webView;
    private final WebEventChannel eventChannel;
    private boolean enabled;

    public EarnBridge(HybridNativeBridge page, WebView webView, WebEventChannel eventChannel) {
        this.page = page;
        this.webView = webView;
        this.eventChannel = eventChannel;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String isLoggedIn() {
        String userId = HybridHelper.callSimpleAction(page, "account_get_userid", enabled);
        return String.valueOf(!TextUtils.isEmpty(userId));
    }

    public void jumpToEarnBeanActivity() {
        HybridHelper.callSimpleAction(page, "jump_earn_bean", enabled);
    }

    public void setExchangeGiftResult(JSONObject result) {
        HybridHelper.callAction(page, "exchange_gift_result", null, result, null, null, null, enabled);
    }

    public void setExchangeGiftDialog(JSONObject dialog) {
        HybridHelper.callAction(page, "exchange_gift_dialog", null, dialog, null, null, null, enabled);
    }

    /**
     * No message is answered here; all go on to the native api.
     */
    @Override
    public String handle(JSONObject message) {
        return null;
    }
}
