/*
 * Shows a dialog that hosts a captcha view. setup(key) picks the app id for the test or production
 * host and builds the config and token maps. The first show runs onCreate, which sizes the view to
 * a share of the screen width and calls loadCaptcha to pass those values to the view and start
 * loading. Because onCreate reads appId, config, tokenConfig and listener, setup and any
 * setListener call must come before the first show. When the dialog leaves the window, the view is
 * destroyed.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dx.mobile.captcha.DXCaptchaEvent;
import com.dx.mobile.captcha.DXCaptchaListener;
import com.dx.mobile.captcha.DXCaptchaView;
import com.heytap.quickgame.common.util.LocaleHelper;
import com.nearme.play.app.App;
import com.nearme.play.log.QGLog;

import java.util.HashMap;
import java.util.Map;

public class CaptchaDialog extends Dialog {

    private String appId;
    private String key;

    /**
     * Share of the screen width, in percent, given to the captcha view. setup replaces it with
     * CaptchaConfig.dialogWidthPercent, and -1 keeps the width from the layout.
     */
    private int widthPercent = 80;

    private HashMap<String, Object> config;
    private HashMap<String, String> tokenConfig;

    DXCaptchaView captchaView;

    /**
     * Optional listener from the caller. If it is still null when loading starts, loadCaptcha
     * installs its own.
     */
    DXCaptchaListener listener;

    public CaptchaDialog(Context context) {
        super(context, android.R.style.Theme_Holo_Dialog_NoActionBar);
    }

    /**
     * Hands the app id, the config and the token config to the view before startToLoad, so loading
     * begins with all three set. It needs captchaView from onCreate and the values from setup.
     */
    private void loadCaptcha() {
        captchaView.init(appId);
        String configText = "config:" + config.toString();
        String appIdText = "mAppID:" + appId;
        captchaView.initConfig(config);
        captchaView.initTokenConfig(tokenConfig);
        // This throwaway WebView is created only to call resumeTimers and is destroyed straight
        // away, before the captcha starts loading.
        WebView webView = new WebView(getContext());
        // resumeTimers affects every WebView in the process, not only this temporary one.
        webView.resumeTimers();
        webView.destroy();
        captchaView.setWebViewClient(new WebViewClient());
        // A listener supplied through setListener takes precedence over the built-in one.
        if (listener != null) {
            captchaView.startToLoad(listener);
        } else {
            captchaView.startToLoad(new DXCaptchaListener() {
                @Override
                public void handleEvent(WebView view, DXCaptchaEvent event, Map data) {
                    String eventText = "DXCaptchaEvent :" + event;
                    switch (event) {
                        // On success the event data holds the token as a String under the key
                        // "token".
                        case DXCAPTCHA_SUCCESS:
                            String token = (String) data.get("token");
                            break;

                        default:
                            break;
                    }

                }
            });
        }
    }

    /**
     * Builds the captcha configuration.
     */
    public HashMap<String, Object> buildConfig() {
        // This map stays empty and is always sent under customStyle.
        HashMap<String, Object> customStyle = new HashMap<>();

        // Localized captcha messages read from app resources. They are used only when the locale
        // is neither en-US nor zh-CN.
        Map<String, Object> customLanguage = new HashMap<>();
        customLanguage.put("slide_inform", App.getApp().getString(R.string.slide_inform));
        customLanguage.put("verifying", App.getApp().getString(R.string.verifying));
        customLanguage.put("hint_reclick", App.getApp().getString(R.string.hint_reclick));
        customLanguage.put("hint_msg", App.getApp().getString(R.string.hint_msg));
        customLanguage.put("hint_fail", App.getApp().getString(R.string.hint_fail));
        customLanguage.put("init_inform", App.getApp().getString(R.string.init_inform));
        customLanguage.put("verify_success", App.getApp().getString(R.string.verify_success));
        customLanguage.put("scratch_verify_success", App.getApp().getString(R.string.scratch_verify_success));
        customLanguage.put("hit_too_little", App.getApp().getString(R.string.hit_too_little));
        customLanguage.put("smart_checking", App.getApp().getString(R.string.smart_checking));
        customLanguage.put("scratch_seconds", App.getApp().getString(R.string.scratch_seconds));
        customLanguage.put("loading", App.getApp().getString(R.string.loading));
        customLanguage.put("scratch_verify_fail", App.getApp().getString(R.string.scratch_verify_fail));
        customLanguage.put("scratch_fail_inform", App.getApp().getString(R.string.scratch_fail_inform));
        customLanguage.put("scratch_init_inform", App.getApp().getString(R.string.scratch_init_inform));
        customLanguage.put("pass_by_server", App.getApp().getString(R.string.pass_by_server));
        customLanguage.put("scratch_show", App.getApp().getString(R.string.scratch_show));
        customLanguage.put("verify", App.getApp().getString(R.string.verify));
        // The resource text holds the link's href unquoted. The replacement wraps the value in
        // quotes, each preceded by backslashes, so the markup keeps its quoted attribute when
        // placed inside escaped string text.
        customLanguage.put("load_fail", App.getApp().getString(R.string.load_fail).replace("<a href=#>", "<a href=\\\\\\\"#\\\\\\\">"));
        customLanguage.put("scratch_try_too_much", App.getApp().getString(R.string.scratch_try_too_much));
        customLanguage.put("verify_fail", App.getApp().getString(R.string.verify_fail));
        customLanguage.put("fail_too_much", App.getApp().getString(R.string.fail_too_much));
        customLanguage.put("scratch_total_cost", App.getApp().getString(R.string.scratch_total_cost));
        customLanguage.put("load_too_much", App.getApp().getString(R.string.load_too_much).replace("<a href=#>", "<a href=\\\\\\\"#\\\\\\\">"));
        customLanguage.put("two_step_load_too_much", App.getApp().getString(R.string.two_step_load_too_much));
        customLanguage.put("reload_captcha", App.getApp().getString(R.string.reload_captcha));
        // Same quoting as the link replacement, applied to the span's style attribute.
        customLanguage.put("rotate_inform", App.getApp().getString(R.string.rotate_inform).replace("<span style=color:#F56A00;;>", "<span style=\\\\\\\"color:#F56A00;;\\\\\\\">"));
        customLanguage.put("jigsaw_init_inform", App.getApp().getString(R.string.jigsaw_init_inform).replace("<span style=color:#F56A00;;>", "<span style=\\\\\\\"color:#F56A00;;\\\\\\\">"));
        customLanguage.put("jigsaw_verify_fail", App.getApp().getString(R.string.jigsaw_verify_fail));
        customLanguage.put("hint_msg2", App.getApp().getString(R.string.hint_msg2));

        customLanguage.put("img_loading", App.getApp().getString(R.string.img_loading));


        HashMap<String, Object> captchaConfig = new HashMap<>();
        QGLog.debug("---", "----" + LocaleHelper.getLocaleTag());
        // Matching uses contains on the locale tag. For example, "en-US" gives language "en",
        // "zh-CN" gives "cn", and "fr-FR" falls through to sending the customLanguage map instead
        // of a language code.
        if (LocaleHelper.getLocaleTag().contains("en-US")) {
            captchaConfig.put("language", "en");
        } else if (LocaleHelper.getLocaleTag().contains("zh-CN")) {
            captchaConfig.put("language", "cn");
        } else {
            captchaConfig.put("customLanguage", customLanguage);
        }
        captchaConfig.put("customStyle", customStyle);
        // In private mode, each server or script address is added only when it is non-empty, so
        // blank settings leave those keys out.
        if (CaptchaConfig.isPrivate) {
            String apiServer = CaptchaConfig.getInstance().apiServer;
            String ua_js = CaptchaConfig.getInstance().uaJs;
            String captchaJS = CaptchaConfig.getInstance().captchaJs;
            String constIDServer = CaptchaConfig.getInstance().constIdServer;
            String constID_js = CaptchaConfig.getInstance().constIdJs;
            if (!TextUtils.isEmpty(apiServer)) {
                captchaConfig.put("apiServer", apiServer);
            }
            if (!TextUtils.isEmpty(ua_js)) {
                captchaConfig.put("ua_js", ua_js);
            }
            if (!TextUtils.isEmpty(captchaJS)) {
                captchaConfig.put("captchaJS", captchaJS);
            }
            if (!TextUtils.isEmpty(constIDServer)) {
                captchaConfig.put("constIDServer", constIDServer);
            }
            if (!TextUtils.isEmpty(constID_js)) {
                captchaConfig.put("constID_js", constID_js);
            }
            // isSaaS is set to false only in private mode. Otherwise the key is left out.
            captchaConfig.put("isSaaS", false);
        }
        // The "cacheStoreage" key is sent as true in every case, spelled as shown.
        captchaConfig.put("cacheStoreage", true);
        return captchaConfig;
    }


    /**
     * Returns a single entry whose value is the string "true", not a boolean.
     */
    public HashMap<String, String> buildTokenConfig() {
        HashMap<String, String> tokenConfig = new HashMap<>();
        tokenConfig.put("PRIVATE_CLEAR_TOKEN", "true");
        return tokenConfig;
    }

    /**
     * Picks a separate app id for the key when the app runs against a test host. This must run
     * before the dialog is first shown.
     */
    public void setup(String key) {
        this.key = key;
        if (App.getApp().getTestHostInfo().isTestHost()) {
            appId = CaptchaConfig.getTestAppId(key);
        } else {
            appId = CaptchaConfig.getAppId(key);
        }
        config = buildConfig();
        tokenConfig = buildTokenConfig();
        // This overwrites the default of 80, and a value of -1 here makes onCreate keep the layout
        // width.
        widthPercent = CaptchaConfig.dialogWidthPercent;
    }

    public void setListener(DXCaptchaListener captchaListener) {
        listener = captchaListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_captcha_layout);
        captchaView = (DXCaptchaView) findViewById(R.id.captcha_view);

        // Width as a percentage of the screen width
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Point screenSize = new Point();
        wm.getDefaultDisplay().getSize(screenSize);
        // For example, with widthPercent 80 and a screen 1080 pixels wide, the view width becomes
        // 864.
        if (widthPercent != -1)
            captchaView.getLayoutParams().width = (int) (widthPercent * 1.0 / 100.0 * screenSize.x);
        String widthText = "CaptchaDialog width:" + captchaView.getLayoutParams().width;
        loadCaptcha();
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // captchaView is assigned in onCreate, so this call relies on the dialog having been
        // created.
        captchaView.destroy();
    }

    @Override
    public void show() {
        super.show();
    }


}
