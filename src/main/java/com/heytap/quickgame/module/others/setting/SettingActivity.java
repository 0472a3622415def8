/*
 * Runs the settings screen: an invite-acceptance switch, an auto-upgrade switch, a version row
 * with an update check, and rows that open the privacy, agreement, about, account-binding, message
 * and logout flows. onSafeCreate runs initViews, initData and setupListeners, then sets the logout
 * and account rows from the platform login state, and that last step decides their final
 * visibility. The two switches are backed by preferences: PrefHelper holds the invite flag and
 * SettingPrefs the auto-upgrade flag, which the about screen also edits. onResume therefore reads
 * both again. Logout goes through a two-button dialog whose confirm button clears the session and
 * closes the screen.
 */
package com.heytap.quickgame.module.others.setting;

import app.core.NetworkUtils;
import app.core.ResourceKey;
import app.core.ServiceLocatorHolder;
import app.core.UpdateViewModel;
import app.core.UserAccountManager;
import app.core.UserService;
import com.heytap.quickgame.R;
import com.heytap.quickgame.common.util.StatReporter;
import com.brivozo.widget.NearSwitch;
import com.heytap.nearx.uikit.widget.cardlist.NearCardListSelectedItemLayout;
import com.nearme.play.app.App;
import com.nearme.play.common.event.CodeMessageEvent;
import com.nearme.play.common.event.HomeRefreshEvent;
import com.nearme.play.common.event.SystemAccountLogoutEvent;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatEventNames;
import com.nearme.play.common.stat.StatLaunchReporter;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.AppConfigUtils;
import com.nearme.play.common.util.BrandUtils;
import com.nearme.play.common.util.CommonUtils;
import com.nearme.play.common.util.DialogUtil;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.module.others.privacy.PrivacyActivity;
import com.nearme.play.module.others.privacy.PrivacyDialogFragment;
import com.nearme.play.module.others.privacy.PrivacyWebActivity;
import com.nearme.play.viewmodel.support.ViewModelHelper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class SettingActivity extends BaseStatActivity implements View.OnClickListener {
    private Dialog logoutDialog;
    private NearCardListSelectedItemLayout logoutItem;
    private TextView switchStatusText;
    private TextView loginStatusText;
    private TextView deviceInfoText;
    private NearSwitch dataSwitch;
    private NearSwitch autoPlaySwitch;
    private TextView versionText;
    private View privacyItem;
    private View versionItem;
    private UpdateViewModel viewModel;
    private View loadingView;
    private NearCardListSelectedItemLayout accountItem;
    private NearCardListSelectedItemLayout messageItem;
    private NearCardListSelectedItemLayout privacyPolicyItem;
    private NearCardListSelectedItemLayout userAgreementItem;
    private NearCardListSelectedItemLayout aboutItem;
    private ImageView newBadgeImage;

    /**
     * A new dialog is built only when none is held or the held one is not showing, so repeated
     * taps do not replace a visible dialog.
     */
    private void showLogoutDialog(int type) {

        if (logoutDialog == null || !logoutDialog.isShowing()) {
            logoutDialog = DialogUtil.createTwoButtonDialog(this, getString(R.string.account_dialog_signed_out),
                    getString(R.string.ongoing_games_won_t_be_affectd),
                    new DialogUtil.DialogButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String token;
                            // The token falls back to an empty string when there is no current
                            // user or the user has no platform token.
                            User user = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
                            if (user == null || user.getPlatformToken() == null) {
                                token = "";
                            } else {
                                token = user.getPlatformToken();
                            }
                            // The home screen is opened first, and the logout, home-refresh and
                            // code message events are posted after it.
                            App.getApp().getSettings().getService(PrivacyDialogFragment.class).openHome(SettingActivity.this);
                            EventBusUtil.post(new SystemAccountLogoutEvent());
                            EventBusUtil.post(new HomeRefreshEvent(HomeRefreshEvent.Status.logout));
                            EventBusUtil.post(new CodeMessageEvent(12));
                            // Server-side logout only when the network is reachable
                            if (NetworkUtils.isNetworkAvailable(SettingActivity.this))
                                ServiceLocatorHolder.get(UserService.class).logout(token);
                            // The dialog is dismissed before finish() so that the settings screen
                            // closes once logout has started.
                            logoutDialog.dismiss();
                            finish();
                        }
                    }),
                    new DialogUtil.DialogButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            logoutDialog.dismiss();
                        }
                    }));
            // Because the dialog is not cancelable, only its two buttons can close it.
            logoutDialog.setCancelable(false);
        }
    }

    private void setupListeners() {

        // This switch reflects the SettingPrefs auto-upgrade flag, the same one the about screen's
        // switch edits. The switch is set before its listener is attached, so the initial value is
        // not written back.
        autoPlaySwitch.setChecked(SettingPrefs.isAutoUpgrade(this));
        autoPlaySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SettingPrefs.setAutoUpgrade(this, isChecked);

        });

        versionItem.setOnClickListener(this);
        privacyItem.setOnClickListener(this);
        logoutItem.setOnClickListener(this);
        aboutItem.setOnClickListener(this);
        accountItem.setOnClickListener(this);
        messageItem.setOnClickListener(this);
        privacyPolicyItem.setOnClickListener(this);
        userAgreementItem.setOnClickListener(this);
    }

    private void initData() {
        // updateLogoutVisibility runs later in onSafeCreate and resets this row's visibility, so
        // that call sets the final state.
        if (UserAccountManager.isPlatformLoggedIn()) {
            logoutItem.setVisibility(View.GONE);
        }
        viewModel = ViewModelHelper.getViewModel(this, UpdateViewModel.class);

        setBackBtn();
        setTitle(R.string.setting_title);
        setFullScreen();
        // The status text is shown and the loading view hidden for each result; a true result
        // shows the new-version label, while null or false raises the is-latest toast.
        viewModel.getUpdateResult().observe(this, updateResult -> {
            loginStatusText.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            if (updateResult != null && updateResult.getValue()) {

                loginStatusText.setText(R.string.new_version);

            } else {
                Toast.makeText(this, R.string.is_latest_version, Toast.LENGTH_SHORT).show();

            }
        });

        // This is the same version literal the about screen displays.
        versionText.setText("2.5.1_0362ae8_230823");

        // A check runs at creation only if auto-upgrade is enabled; the observer above receives
        // the outcome.
        if (SettingPrefs.isAutoUpgrade(this)) {
            viewModel.checkUpdate(this);
        }
        deviceInfoText.setText(CommonUtils.getPlatformVersion());
    }

    private void updateSwitchStatus(boolean on) {
        switchStatusText.setText(on ? R.string.on : R.string.off);
    }

    /**
     * The row is hidden first and shown only when logged in. The about row then takes position 0
     * when logged in, or 3 when not, which overrides the 0 set in initViews.
     */
    private void updateAccountVisibility(boolean logined) {
        accountItem.setVisibility(View.GONE);

        if (logined) {
            accountItem.setVisibility(View.VISIBLE);
            aboutItem.setPositionInGroup(0);
        } else {
            aboutItem.setPositionInGroup(3);
        }
    }

    /**
     * When logged in, the logout row is shown and the message row takes position 0; otherwise the
     * logout row stays hidden and the message row moves to 1.
     */
    private void updateLogoutVisibility(boolean logined) {
        logoutItem.setVisibility(View.GONE);
        if (logined) {
            logoutItem.setVisibility(View.VISIBLE);
            messageItem.setPositionInGroup(0);
        } else {
            messageItem.setPositionInGroup(1);
        }
    }

    private void initViews() {
        autoPlaySwitch = findViewById(R.id.d92);
        versionItem = findViewById(R.id.e1d);
        privacyItem = findViewById(R.id.e1b);
        loadingView = findViewById(R.id.e11);
        versionText = findViewById(R.id.e13);
        loginStatusText = findViewById(R.id.e12);
        deviceInfoText = findViewById(R.id.e16);
        logoutItem = findViewById(R.id.dnh);
        logoutItem.setPositionInGroup(3);
        dataSwitch = findViewById(R.id.d91);
        switchStatusText = findViewById(R.id.e14);

        // The switch and its on/off label are initialised before the listener is attached, so this
        // setup does not store the value again.
        dataSwitch.setChecked(PrefHelper.isAcceptInviteSwitch(this));
        updateSwitchStatus(dataSwitch.isChecked());

        // Inside the listener, dataSwitch.isChecked() already equals isChecked, so the label and
        // the stored flag always agree.
        dataSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateSwitchStatus(isChecked);

            PrefHelper.setAcceptInviteSwitch(this, dataSwitch.isChecked());
        });

        accountItem = findViewById(R.id.dza);
        accountItem.setPositionInGroup(1);

        messageItem = findViewById(R.id.dzp);
        messageItem.setPositionInGroup(0);

        privacyPolicyItem = findViewById(R.id.dzq);
        privacyPolicyItem.setPositionInGroup(0);

        userAgreementItem = findViewById(R.id.dzx);
        userAgreementItem.setPositionInGroup(0);


        aboutItem = findViewById(R.id.dz5);
        aboutItem.setPositionInGroup(0);

        newBadgeImage = findViewById(R.id.dt7);
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        setContentView(R.layout.mine_config_activity);
        initViews();
        initData();
        setupListeners();
        // These calls run after initData, so they decide the final visibility of the logout row
        // and the position of the about row.
        updateLogoutVisibility(UserAccountManager.isPlatformLoggedIn());
        updateAccountVisibility(UserAccountManager.isPlatformLoggedIn());
    }

    @Override
    protected boolean hasCardContent() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This follows the same flow as the about screen's version row: release channel only,
            // a click event, then a network check and the auto-upgrade gate. Here the status text
            // hidden while waiting is loginStatusText.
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
                        loginStatusText.setVisibility(View.GONE);

                    } else {
                        Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.e1b:
                PrivacyActivity.start(this);
                break;
            case R.id.dnh:
                // Each row reports a page click with the name and id from onCreateStatPageInfo
                // before it opens its target.
                StatReporter.reportPageClick(onCreateStatPageInfo().name, onCreateStatPageInfo().id, StatEventNames.signOutEvent);
                if (UserAccountManager.isPlatformLoggedIn()) {
                    // The dialog opens only while logged in, and this line relies on
                    // getCurrentUser returning a user in that state.
                    showLogoutDialog(ServiceLocatorHolder.get(UserService.class).getCurrentUser().getLoginType());
                }
                break;
            case R.id.dzx:
                StatReporter.reportPageClick(onCreateStatPageInfo().name, onCreateStatPageInfo().id, StatEventNames.agreementEvent);
                // The user agreement opens PrivacyWebActivity with 0, while the privacy statement
                // below uses 1.
                PrivacyWebActivity.start(this, 0, BrandUtils.getStringOrEmpty(R.string.app_user_agreement));
                break;
            case R.id.dz5:
                StatReporter.reportPageClick(onCreateStatPageInfo().name, onCreateStatPageInfo().id, StatEventNames.aboutEvent);
                startActivity(new Intent(this, AboutHeyFunActivity.class));
                break;
            case R.id.dza:
                StatReporter.reportPageClick(onCreateStatPageInfo().name, onCreateStatPageInfo().id, StatEventNames.bindAccountEvent);
                startActivity(new Intent(this, SettingBindAccountActivity.class));
                break;
            case R.id.dzp:
                StatReporter.reportPageClick(onCreateStatPageInfo().name, onCreateStatPageInfo().id, StatEventNames.messageNoticeEvent);
                startActivity(new Intent(this, SettingMessageActivity.class));
                break;
            case R.id.dzq:
                StatReporter.reportPageClick(onCreateStatPageInfo().name, onCreateStatPageInfo().id, StatEventNames.privateEvent);
                PrivacyWebActivity.start(this, 1, BrandUtils.getStringOrEmpty(R.string.app_private_statement));
                break;
        }
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("50", "502");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        dataSwitch.setChecked(PrefHelper.isAcceptInviteSwitch(this)); // the message page sets the same switch
        autoPlaySwitch.setChecked(SettingPrefs.isAutoUpgrade(this)); // and the about page this one
        // The badge is hidden and then shown again only if isFirstComeBindAccount is true, so its
        // state is worked out afresh on every resume.
        newBadgeImage.setVisibility(View.GONE);
        if (PrefHelper.isFirstComeBindAccount()) {
            newBadgeImage.setVisibility(View.VISIBLE);
        }

        // Every resume sends an exposure event tagged with this page's name and id.
        StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true));
        statAgent.putValue("page_id", onCreateStatPageInfo().name);
        statAgent.putValue("module_id", onCreateStatPageInfo().id);
        statAgent.send();

        // StatCache is set back to this screen's module and page before pending stats are flushed.
        StatCache.getInstance().setModule("50");
        StatCache.getInstance().setPage("502");
        StatLaunchReporter.flushStat();
    }
}
