/*
 * Shows the login screen and routes taps to a Facebook login or a phone-number screen. The entry
 * type from the intent decides which statistics are sent and how closing behaves. Login progress
 * arrives as EventBus CodeMessageEvents, which show, dismiss or time out a spinner dialog, show
 * error toasts or finish the screen. The activity registers for events in initData and unregisters
 * in onDestroy, and it forwards activity results to the Facebook handler.
 */
package com.heytap.quickgame.module.user.login;

import app.core.ActivityStack;
import app.core.DisplayUtils;
import app.core.LoginBusinessState;
import app.core.NetworkChecker;
import app.core.ResourceKey;
import app.core.SchedulerProvider;
import app.core.ThreadUtils;
import app.core.UserAccountManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.heytap.quickgame.common.util.ContextChecker;
import com.heytap.quickgame.common.util.StatReporter;
import com.heytap.quickgame.feature.region.CountryCallingCodeRegistry;
import com.nearme.play.card.impl.util.FeedbackAnimUtil;
import com.nearme.play.common.event.CodeMessageEvent;
import com.nearme.play.common.util.CommonConfigUtil;
import com.nearme.play.common.util.DialogFactory;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.ViewClickHelper;
import com.nearme.play.framework.parent.activity.QgActivity;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.PreLoginDtoRepository;
import com.nearme.play.module.others.privacy.PrivacyDialogFragment;
import com.nearme.play.view.helper.LauncherPermissionHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends QgActivity<PrivacyDialogFragment> implements View.OnClickListener {


    private View primaryLoginView;
    private View secondaryLoginView;
    private static String TAG = "cgp-LoginActivity";
    /**
     * Static, so the two-second window is shared by every instance and every button that checks
     * it.
     */
    private static long lastClickTime;

    /**
     * The timestamp is updated even when a click is rejected. Clicks at 1000 ms and 2500 ms are
     * 1500 ms apart, so the second returns true and resets the window.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean isFast = (time - lastClickTime) < 2000;
        lastClickTime = time;
        return isFast;
    }

    /**
     * Posts codes 18 and 19 and sets handleClickType back to -1 before the screen closes.
     */
    private void resetClickType() {
        EventBusUtil.post(new CodeMessageEvent(18));
        EventBusUtil.post(new CodeMessageEvent(19));
        LoginBusinessState.handleClickType = -1;
        QGLog.debug(TAG, "call ---------------registerEventBus，the HANDLE_CLICK_TYPE = " + LoginBusinessState.handleClickType);

    }

    Intent intent = null;
    String engineGameVid = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling codes are loaded from assets on a background thread so onCreate is not blocked.
        ThreadUtils.runInBackground(() -> CountryCallingCodeRegistry.INSTANCE.loadCallingCodes(getAssets()));
        intent = getIntent();
        // The entry type is stored in PreLoginDtoRepository so later failure reports in the login
        // handlers read the same environment.
        if (null != intent.getStringExtra("loginEnterType")) {
            loginEnterType = intent.getStringExtra("loginEnterType");
            PreLoginDtoRepository.getInstance().setEnterEnv(loginEnterType);
        }
        setContentView(R.layout.activity_loagin_account_layout);
        DisplayUtils.setLightStatusBar(this, false);
        initView();
        // initData reads the intent captured above, so getIntent must run before it.
        initData();
        // Must come before requestReadPermissions, which needs the activity set by this call.
        facebookLoginHandler.startFacebookLogin(hostActivity);
        // The "RE_LOGIN_FACEBOOK" entry type opens the Facebook prompt at once without a tap.
        if (loginEnterType.equals("RE_LOGIN_FACEBOOK")) {
            facebookLoginHandler.requestReadPermissions();
            isPhoneLoginMode = false;
        }
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nx_title_btn_left:
                resetClickType();
                closeActivity();
                break;
            case R.id.login_facebook_btn:
                // The Facebook button and ll_google share one fast-click window, so a tap on one
                // can block a tap on the other.
                if (isFastClick()) {
                    return;
                }
                if (!ContextChecker.isValid(this)) {
                    return;
                }
                reportLoginClick(1);
                facebookLoginHandler.requestReadPermissions();
                isPhoneLoginMode = false;
                break;
            case R.id.bt_defl_login:
                // Does nothing while the ll_google mode is set, which a Facebook tap clears.
                if (isPhoneLoginMode) {
                    return;
                }
                facebookLoginHandler.doLogin();
                break;
            case R.id.ll_google:
                if (isFastClick()) {
                    return;
                }
                reportLoginClick(2);
                isPhoneLoginMode = true;
                break;
            default:
                break;
        }
    }

    /**
     * Type 1 is reported as Facebook and any other type (2 or 4 here) as phone. A "game" entry
     * sends the engine game id, and any other entry sends the repository's pre-login data.
     */
    private void reportLoginClick(int type) {
        if (loginEnterType.equals("game")) {
            if (type == 1) {
                StatReporter.reportLoginClick("508", "50", "game", StatReporter.facebookType, engineGameVid);
            } else {
                StatReporter.reportLoginClick("508", "50", "game", StatReporter.phoneType, engineGameVid);
            }

        } else {
            if (type == 1) {
                StatReporter.reportLoginClickWithPre("508", "50", "apk", StatReporter.facebookType, PreLoginDtoRepository.getInstance());
            } else {
                StatReporter.reportLoginClickWithPre("508", "50", "apk", StatReporter.phoneType, PreLoginDtoRepository.getInstance());
            }
        }
    }

    /**
     * Kept non-null so the equals checks in onCreate, onResume and closeActivity never see null.
     */
    private String loginEnterType = "";
    private boolean isPhoneLoginMode = false;
    private void initData() {

        // Paired with unregisterSafely in onDestroy.
        EventBusUtil.registerSafely(this);
        if (null != intent.getStringExtra("enginGameVid")) {
            engineGameVid = intent.getStringExtra("enginGameVid");
            PreLoginDtoRepository.getInstance().setPreExtra(engineGameVid);
        }
        permissionHelper = new LauncherPermissionHelper(this, null);
        // The launch is reported only when a network is available.
        if (NetworkChecker.isAvailable()) {
            permissionHelper.reportLaunch("permission_pass_justnow");
        }

    }
    LauncherPermissionHelper permissionHelper;

    @Override
    protected Class<PrivacyDialogFragment> getInstanceClass() {
        return PrivacyDialogFragment.class;
    }


    /**
     * Cleared in onDestroy; closeActivity then does nothing.
     */
    private Activity hostActivity = this;
    /**
     * The handler is created with the activity, but it is only usable after startFacebookLogin
     * runs in onCreate.
     */
    private FacebookLoginHandler facebookLoginHandler = new FacebookLoginHandler();


    private void initView() {
        if (null == hostActivity) {
            hostActivity = this;
        }
        this.primaryLoginView = this.findViewById(R.id.login_facebook_btn);
        this.secondaryLoginView = this.findViewById(R.id.bt_login_phone);

        // The Facebook button is hidden when the config disables Facebook login. The phone button
        // below is always hidden but keeps its listener.
        if (!CommonConfigUtil.isFacebookLoginEnabled()) {
            primaryLoginView.setVisibility(View.GONE);
        }
        secondaryLoginView.setVisibility(View.GONE);
        FeedbackAnimUtil.setFeedbackAnim(primaryLoginView, primaryLoginView, true);
        FeedbackAnimUtil.setFeedbackAnim(secondaryLoginView, secondaryLoginView, true);
        this.primaryLoginView.setOnClickListener(this);
        this.secondaryLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks repeat taps briefly before reporting and opening the phone-number screen.
                ViewClickHelper.disableClickTemporarily(v);
                reportLoginClick(4);
                Intent intent = new Intent(LoginActivity.this, InputPhoneNoActivity.class);
                intent.putExtra("key_input_phone_no_type", 1);
                LoginActivity.this.startActivity(intent);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needed so the Facebook SDK receives the login prompt result.
        facebookLoginHandler.onActivityResult(requestCode, resultCode, data);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoginLsEvent(CodeMessageEvent event) {

        QGLog.debug(TAG, "----------->onUserLoginLsEvent, code = " + event.getCode());
        // Code 8 shows an error tip, 16 shows the spinner, 17 hides it, and 7 finishes the screen
        // while it is alive. Any other code is only logged.
        if (event.getCode() == 8) {
            String errorTip = UserAccountManager.getLoginErrorTip(event.getMessage());
            Toast.makeText(getApplicationContext(), errorTip, Toast.LENGTH_SHORT).show();
        } else if (event.getCode() == 16) {
            showLoginDialog();
        } else if (event.getCode() == 17) {
            dismissLogining();
        } else if (event.getCode() == 7) {
            if (ActivityStack.isAlive(this)) {
                finish();
            }
        }
    }

    private Dialog loginDialog;

    public void showLoginDialog() {
        // The dialog is created once and reused. It cannot be cancelled, so it stays until
        // dismissLogining runs.
        if (null == loginDialog) {
            loginDialog = DialogFactory.createRotatingSpinnerDialog(hostActivity,
                    hostActivity.getString(R.string.game_save_check_loging), null);
            loginDialog.setCancelable(false);
            loginDialog.setCanceledOnTouchOutside(false);
        }
        // The 10-second timeout starts even when the activity is finishing and the dialog is not
        // shown.
        if (!loginDialog.isShowing()) {
            QGLog.debug("app_update_user", "show save dialog");
            if (!hostActivity.isFinishing()) {
                loginDialog.show();
            }
            // After 10 seconds without a code-17 event, the timer dismisses the spinner itself.
            loginTimeoutSubscription = Observable.timer(10L, TimeUnit.SECONDS)
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(aLong -> dismissLogining());

        }
    }

    private Disposable loginTimeoutSubscription;


    public void dismissLogining() {
        // 取消超时
        if (loginTimeoutSubscription != null) {
            loginTimeoutSubscription.dispose();
            loginTimeoutSubscription = null;
        }

        if (loginDialog != null && loginDialog.isShowing()) {
            QGLog.debug("app_update_user", "save dialog dismiss");
            loginDialog.dismiss();
        }
    }

    public void closeActivity() {
        if (null != hostActivity) {
            // A "game" entry finishes after an 800 ms delay posted on the Facebook button, and any
            // other entry finishes at once.
            if (loginEnterType.equals("game")) {
                primaryLoginView.postDelayed(() -> finish(), 800);
            } else {
                hostActivity.finish();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any non-"game" entry resets the stored environment to "apk" on every resume before
        // reporting exposure.
        if (loginEnterType.equals("game")) {
            PreLoginDtoRepository.getInstance().reportGameLoginExpose(engineGameVid);
        } else {
            PreLoginDtoRepository.getInstance().setEnterEnv("apk");
            PreLoginDtoRepository.getInstance().reportCurrentExposure();
        }
        QGLog.info(TAG, PreLoginDtoRepository.getInstance().toString());


    }


    @Override
    protected void onDestroy() {
        // Unregisters from events and disposes the timeout so neither reaches this activity after
        // destruction.
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
        dismissLogining();
        if (null != hostActivity) {
            hostActivity = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The click type is reset on back even for a "game" entry, where onBackPressed then
        // ignores the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            resetClickType();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // A "game" entry cannot be left with the back button.
        if (loginEnterType.equals("game")) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        // Uses the same "50" and "508" codes that reportLoginClick sends.
        return new ResourceKey("50", "508");
    }
}
