/*
 * Starts a login through LoginViewModel or forwards the launch intent elsewhere, depending on
 * BuildFlavor. onSafeCreate sends background launches to the configured launch class. Otherwise it
 * registers with EventBus, inflates the layout, wires the button and observes the login result. It
 * then either logs in at once (flavor enabled) or calls checkLoginState. A login result of 0 opens
 * the game center or CPActivity and finishes; other results show a toast. observeLoginResult must
 * run before startLogin or checkLoginState, because it assigns viewModel.
 */
package com.nearme.play.module.ucenter;

import app.core.ActivityStyler;
import app.core.BuildFlavor;
import app.core.LoginViewModel;
import app.core.NetworkUtils;
import app.core.ResourceKey;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.nearme.play.app.App;
import com.nearme.play.app.BaseApp;
import com.nearme.play.app_common.R;
import com.nearme.play.common.event.CountEvent;
import com.nearme.play.common.util.AppConfigUtils;
import com.nearme.play.common.util.DeviceInfo;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.feature.deeplink.DeepLinkIntents;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.module.cp.CPActivity;
import com.nearme.play.viewmodel.support.ViewModelHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CPLoginActivity extends BaseStatActivity  {

    private LoginViewModel viewModel;

    private Button loginButton;


    private void initViews() {
        loginButton = findViewById(R.id.login_activity_btn);
        if (BuildFlavor.isEnabled()) {
            loginButton.setVisibility(View.VISIBLE);
        } else {
            loginButton.setVisibility(View.GONE);
        }
        loginButton.setOnClickListener(v -> {
            startLogin();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSystemAccountEvent(CountEvent event) {
    }

    private void checkLoginState() {
        // Blocks taps on the button while the intent is routed below, so startLogin cannot fire
        // meanwhile.
        loginButton.setClickable(false);
        if (!NetworkUtils.isNetworkConnected(App.getApp())) {
            Intent intent = getIntent();
            // Reuses the incoming intent, extras included, and only retargets it at the launch
            // class.
            intent.setClass(this, AppConfigUtils.getLaunchClass());
            startActivity(intent);
            finish();
        } else {
            // Treated as a normal boot unless the intent carries form_oaps_deep_link set to true.
            boolean isNormalBoot = getIntent() == null || !getIntent().getBooleanExtra("form_oaps_deep_link", false);
            viewModel.setNormalLaunch(isNormalBoot);
            DeepLinkIntents.handleExternalIntent(this, getIntent());
        }
    }
    private void startLogin(){
        viewModel.login();
    }

    private void observeLoginResult() {
        // Assigns viewModel; every later call into it depends on this running first.
        viewModel = ViewModelHelper.getViewModel(this, LoginViewModel.class);
        viewModel.getLoginResult().observe(this, result -> {
            if (BuildFlavor.isEnabled()) {
                // 0 is success; any other value keeps the activity open with a toast, so the
                // visible button can be pressed again.
                if (result == 0) {
                    Intent intent = getIntent();
                    String mode = intent.getStringExtra("Mode");
                    String extra=intent.getStringExtra("Extra");
                    // Mode GameResult sends the Extra string to the game center; any other or
                    // missing mode opens CPActivity.
                    if (mode !=null && mode.equals("GameResult")){
                        TransferUtil.openGameCenter(this,extra);

                    }else{
                        Intent cpIntent = new Intent(this, CPActivity.class);
                        // The CPActivity extras are filled from DeviceInfo: OS version as pkgName,
                        // ROM version as appKey, serial number as appSecret.
                        cpIntent.putExtra("pkgName", DeviceInfo.getOsVersion());
                        cpIntent.putExtra("appKey", DeviceInfo.getRomVersion());
                        cpIntent.putExtra("appSecret", DeviceInfo.getSerialNumber());
                        startActivity(cpIntent);
                    }

                    finish();
                } else {
                    Toast.makeText(this, "登录失败,请安装\"Example会员\"并用正式帐号登录", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("50", "505");
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerSafely in onSafeCreate, which the background branch skips by
        // returning early.
        EventBusUtil.unregisterSafely(this);
        super.onDestroy();
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        // In the background, the intent, or an empty one if absent, is redirected to
        // the configured launch class and nothing else is set up.
        if (!BaseApp.isAppForeground()) {
            Intent intent = getIntent();
            if (intent == null) {
                intent = new Intent();
            }
            intent.setClass(this, AppConfigUtils.getLaunchClass());
            startActivity(intent);
            finish();
            return;
        }
        EventBusUtil.registerSafely(this);
        setContentView(R.layout.launcher_activity_main);
        ActivityStyler.apply(this);
        initViews();
        observeLoginResult();
        if (BuildFlavor.isEnabled()){
            startLogin();
        }else{
            checkLoginState();
        }

    }
}
