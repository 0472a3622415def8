/*
 * Sits in front of a game launch: it either launches the forwarded intent straight away behind a
 * loading screen, or, when the caller flags the platform as incompatible, shows an update prompt
 * first. onCreate reads the extras and the statistics provider, then picks one path. The prompt's
 * buttons drive onClick, which either continues the launch or switches the screen into its
 * upgrading state and reports it. Both launch paths end in launchAndFinish, which hands the launch
 * to a background task and closes this screen.
 */
package com.heytap.xgame.dispatch;

import app.core.LauncherManager;
import app.core.StatisticInfo;
import app.core.StatisticsReporter;
import app.core.TransactionHelper;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nearme.common.util.AppContextHolder;
import com.nearme.instant.core.R;
import com.nearme.instant.views.AVLoadingIndicatorView;
import com.nearme.transaction.BaseTransaction;

import org.brivirel.runtime.ProviderManager;

public class CheckUpdateActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView titleView;
    private TextView descView;
    private ImageView iconView;
    private ProgressBar progressBar;
    private Button upgradeButton;
    private Button continueButton;
    private Intent launchIntent;
    private String scenes;
    private String appPackage;
    private String sourceInfo;

    private void setLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                // ORs the flag in so other system UI flags already set are kept; it makes status
                // bar icons dark for a light background.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * True shows the upgrading state with the spinner and the upgrade button hidden; false shows
     * the prompt and is the only place the upgrade button gets its click listener.
     */
    private void updateUpgradeState(boolean b) {
        if (b) {
            upgradeButton.setVisibility(View.GONE);
            iconView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            titleView.setText(R.string.upgrading_desc);
            descView.setText(R.string.upgraded_desc);
        } else {
            upgradeButton.setVisibility(View.VISIBLE);
            upgradeButton.setOnClickListener(this);
            iconView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            titleView.setText(R.string.platform_need_update);
            descView.setText(R.string.upgrade_desc);
        }
    }

    private void showLoadingView() {
        setContentView(R.layout.game_loading);
        AVLoadingIndicatorView indicatorView = (AVLoadingIndicatorView) findViewById(R.id.circle_progress);
        TextView textView = (TextView) findViewById(R.id.loading_slogan);
        textView.setVisibility(View.VISIBLE);
        indicatorView.show();
    }

    private void launchAndFinish() {
        TransactionHelper.runOnComputation(new BaseTransaction<Object>() {
            @Override
            protected Object onTask() {
                // Clears just the exclude-from-recents bit, e.g. flags 0x10800000 become
                // 0x10000000, so the launched game can appear in recents while its other flags
                // stay.
                launchIntent.setFlags(launchIntent.getFlags() & (~Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS));
                LauncherManager.launch(AppContextHolder.getContext(), launchIntent);
                return null;
            }
        });
        // Does not wait for the background launch, so this screen closes as soon as the task is
        // handed off.
        finish();
    }

    private void continueLaunch() {
        launchAndFinish();
    }

    private void reportUpgrade() {
        StatisticsReporter.getInstance().reportStartDownload(appPackage, scenes, sourceInfo);

    }

    @Override
    public void onClick(View v) {
        if (v == continueButton) {
            continueLaunch();
            StatisticsReporter.getInstance().reportCancelDownload(appPackage, scenes, sourceInfo);
        } else if (v == upgradeButton) {
            // Pressing upgrade only changes the screen and reports; no launch happens on this
            // path.
            updateUpgradeState(true);
            reportUpgrade();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar();
        Intent intent = getIntent();
        // The forwarded launch intent; both launch paths send it on unchanged apart from the
        // recents flag.
        launchIntent = intent.getParcelableExtra("intent");
        boolean isPlatformIncompatible = intent.getBooleanExtra("platform_incompatible", false);
        scenes = intent.getStringExtra("scenes");
        // Missing or empty scenes fall back to "auto" so statistics always get a value.
        if (TextUtils.isEmpty(scenes)) {
            scenes = "auto";
        }
        StatisticInfo provider = (StatisticInfo) ProviderManager.getDefault().getProvider("StatisticInfoProvider");
        // Without the provider, appPackage stays null and reports carry null.
        if (provider != null) {
            appPackage = provider.getString("app_package", "");
        }
        if (isPlatformIncompatible) {
            setContentView(R.layout.activity_check_update);
            titleView = (TextView) findViewById(R.id.check_update_title);
            descView = (TextView) findViewById(R.id.check_update_desc);
            iconView = (ImageView) findViewById(R.id.check_update_icon);
            progressBar = (ProgressBar) findViewById(R.id.check_update_progress);
            upgradeButton = (Button) findViewById(R.id.check_update_upgrade);
            continueButton = (Button) findViewById(R.id.check_update_continue);
            continueButton.setOnClickListener(this);
            updateUpgradeState(false);
        } else {
            showLoadingView();
            launchAndFinish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
