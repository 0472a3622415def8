package com.heytap.quickgame.module.others.setting;

import app.core.NetworkUtils;
import app.core.ResourceKey;
import app.core.UpdateViewModel;
import com.brivozo.widget.NearSwitch;
import com.heytap.nearx.uikit.widget.cardlist.NearCardListSelectedItemLayout;
import com.heytap.quickgame.R;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatLaunchReporter;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.AppConfigUtils;
import com.nearme.play.common.util.CommonUtils;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.viewmodel.support.ViewModelHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class AboutHeyFunActivity extends BaseStatActivity implements View.OnClickListener {

    private NearSwitch toggleSwitch;
    private TextView versionText;
    private TextView updateStatusText;
    private View loadingView;
    private TextView deviceInfoText;
    private NearCardListSelectedItemLayout versionItem;
    private TextView copyrightText;
    private NearCardListSelectedItemLayout sdkItem;
    private NearCardListSelectedItemLayout debugItem;
    private UpdateViewModel viewModel;

    /**
     * Fills every view field, so it must run before initData and setupListeners, which use them.
     * The card-group positions are passed as given.
     */
    private void initViews() {
        toggleSwitch = findViewById(R.id.d92);
        versionItem = findViewById(R.id.e1d);
        versionItem.setPositionInGroup(0);
        versionText = findViewById(R.id.e13);
        updateStatusText = findViewById(R.id.e12);
        loadingView = findViewById(R.id.e11);
        deviceInfoText = findViewById(R.id.e16);
        copyrightText = findViewById(R.id.erd);
        sdkItem = findViewById(R.id.e15);
        sdkItem.setPositionInGroup(3);
        debugItem = findViewById(R.id.e19);
        debugItem.setPositionInGroup(1);
    }

    private void initData() {
        setBackBtn();
        setTitle(R.string.about_version);

        // The debug row is visible only when isReleaseChannel returns true, and hidden otherwise.
        if (AppConfigUtils.isReleaseChannel()) {
            debugItem.setVisibility(View.VISIBLE);
        } else {
            debugItem.setVisibility(View.GONE);
        }

        viewModel = ViewModelHelper.getViewModel(this, UpdateViewModel.class);
        // For every result, the status text is shown and the loading view hidden; a null or false
        // result counts as no newer version and only raises a toast.
        viewModel.getUpdateResult().observe(this, updateResult -> {
            updateStatusText.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            if (updateResult != null && updateResult.getValue()) {
                updateStatusText.setText(R.string.new_version);
            } else {
                Toast.makeText(this, R.string.is_latest_version, Toast.LENGTH_SHORT).show();
            }
        });
        String versionName = "2.5.1_0362ae8_230823";
        versionText.setText(versionName);
        // A check runs at creation only when auto-upgrade is enabled, and its outcome arrives
        // through the observer above.
        if (SettingPrefs.isAutoUpgrade(this)) {
            viewModel.checkUpdate(this);
        }
        deviceInfoText.setText(CommonUtils.getPlatformVersion());

        // Copyright line shows only the leading "x.y.z" part of the version
        String shortVersion = "";
        if (!TextUtils.isEmpty(versionName)) {
            // For example, "2.5.1_0362ae8_230823" yields "2.5.1"; the substring needs a version of
            // at least five characters.
            shortVersion = versionName.substring(0, 5);
        }
        String copyRight = getString(R.string.mine_copyright) + shortVersion;
        copyrightText.setText(copyRight);
    }

    private void setupListeners() {

        // The switch is set from the preference before its listener is attached, so this initial
        // setChecked does not write the preference back.
        toggleSwitch.setChecked(SettingPrefs.isAutoUpgrade(this));
        toggleSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SettingPrefs.setAutoUpgrade(this, isChecked);
        });

        versionItem.setOnClickListener(this);
        findViewById(R.id.e18).setOnClickListener(this);

    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        setContentView(R.layout.f8);
        // onResume sets the same module and page again, so StatCache holds them whenever this
        // screen comes back to the front.
        StatCache.getInstance().setModule("50");
        StatCache.getInstance().setPage("502");
        initViews();
        initData();
        setupListeners();
    }

    @Override
    protected boolean hasCardContent() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The version row reacts only on the release channel. It first sends a click event
            // tagged with the current StatCache page and module. With a network and auto-upgrade
            // on, it starts a check and hides the status text until the observer shows it again.
            // With auto-upgrade off, the click ends after the event; with no network, it shows a
            // toast.
            case R.id.e1d:
                if (AppConfigUtils.isReleaseChannel()) {
                    StatAgent event = StatManager.getInstance().createEvent(StatConstant.StatEvent.MINE_CLICK_VERSION, StatManager.getStatType(true));
                    event.putValue("page_id", StatCache.getInstance().getPage());
                    event.putValue("module_id", StatCache.getInstance().getModule());
                    event.send();
                    if (NetworkUtils.isNetworkConnected(this)) {
                        if (!SettingPrefs.isAutoUpgrade(this)) {
                            return;
                        }
                        viewModel.checkUpdate(this);
                        updateStatusText.setVisibility(View.GONE);
                    } else {
                        Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.e18:
                // Opens the license page bundled in the app's assets, titled by the open-software
                // statement string.
                TransferUtil.startH5WebSimple(this, "file:///android_asset/open_source_license.html", getString(R.string.about_open_software_statement));
                break;
        }
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        // This module and page pair matches the values the screen writes into StatCache.
        return new ResourceKey("50", "502");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        StatCache.getInstance().setModule("50");
        StatCache.getInstance().setPage("502");
        // Stat data is flushed only after the stat context has been set again.
        StatLaunchReporter.flushStat();
    }
}
