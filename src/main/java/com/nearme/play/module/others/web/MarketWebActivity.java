/*
 * Hosts a whitelisted web page in the shared H5 web layout and exposes a JavaScript bridge to it
 * under the name "android". Creation reads the url, the gold-market flag and the back-key flag
 * from the intent, and finishes at once if the url fails the whitelist. Otherwise it builds the
 * view, sets theme and title bar, attaches the bridge and starts an account check whose callback
 * loads the page. Destruction clears the gold-market flag and removes the same bridge name before
 * the parent teardown runs.
 */
package com.nearme.play.module.others.web;

import app.core.PlatformAccountManager;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.heytap.webview.extension.theme.ThemeHelper;
import com.nearme.play.app_common.R;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.WebViewUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.view.component.jsInterface.MarketWebInterface;

public class MarketWebActivity extends H5WebActivity implements View.OnClickListener {


    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        ThemeHelper.onConfigChanged(this, configuration);
    }

    @Override
    public void onDestroy() {
        // Set again from the intent in onSafeCreate, so the flag is cleared once the page closes.
        isOpenGoldMarket = false;
        QGLog.debug("cgp-marketWeb", "onDestroy isOpenGoldMarket ==" + isOpenGoldMarket);
        // onSafeCreate returns before initView for a url outside the whitelist, so the view may
        // not exist here.
        if (webView != null) {

            webView.removeJavascriptInterface("android");


        }
        super.onDestroy();

    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_h5_web);
        EventBusUtil.registerSafely(this);

        url = this.getIntent().getStringExtra("url");
        QGLog.debug("cgp-marketWeb", "onSafeCreate isOpenGoldMarket ==" + isOpenGoldMarket);
        isOpenGoldMarket = this.getIntent().getBooleanExtra("openGoldenMarket", false);
        QGLog.debug("MarketWebActivity", "Url: " + url);
        notHandleBackKey = this.getIntent().getBooleanExtra("not_handle_keycode_back", false);

        // The check runs before any view setup, so a rejected url never gets a web view or the
        // bridge.
        if (!WebViewUtil.isInWebWhiteList(url)) {
            QGLog.e("", "Url:" + url + " is not in whitelist,finish activity");
            finish();
            return;
        }

        initView();
        initWebViewAndLoadData(url);

        // 初始化界面参数
        mUiParams.useH5Title = true;
        mUiParams.showActionbarEnabled = false;

        setupTitleBar();
        ((ViewGroup.MarginLayoutParams) mainLayout.getLayoutParams()).topMargin = 0;
        rootLayout.setFitsSystemWindows(false);
        webView.setUp(MarketWebActivity.this);
        ThemeHelper.applyTheme(webView, true);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            webView.setForceDarkAllowed(false);
        }

        MarketWebInterface mwi = new MarketWebInterface(this, webView);
        webView.addJavascriptInterface(mwi, "android");

        // Both outcomes load the same url, so the check only delays loading until the account
        // state is known; a failed check does not block the page.
        PlatformAccountManager.checkOverseaAccount(new PlatformAccountManager.AccountLoginCallback() {
            @Override
            public void onSuccess(SignInAccount signInAccount) {
                loadUrl(url);
            }

            @Override
            public void onFailed(String message) {
                loadUrl(url);
            }
        });

        // Defaults to 0 coins when the extra is absent.
        mwi.setGoldCoins(getIntent().getLongExtra("coin_num", 0));
    }
}
