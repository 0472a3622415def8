/*
 * Wallet home screen showing the balance, a withdraw-threshold and daily-limit hint, an
 * invite-friends banner, and links to withdraw, billing details, account binding and common
 * questions. onSafeCreate starts loading calling codes in the background and inflates the layout.
 * It then lets requestData create a WalletPresenter and start three loads, binds views in
 * initView, and sets pageInitialized so every later onResume repeats requestData. The presenter
 * answers through the WalletView callbacks, which fill views and keep walletInfo,
 * commonQuestionContent and inviteTargetUrl for onClick.
 */
package com.heytap.quickgame.module.user.wallet.activity;

import app.core.ResponseError;
import app.core.NetworkUtil2;
import app.core.ResourceKey;
import app.core.ThreadUtils;
import app.core.WalletPresenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.heytap.intl.instant.game.proto.operation.VirtualPointOperationConfigRsp;
import com.heytap.intl.instant.game.proto.withdraw.WalletRsp;
import com.heytap.quickgame.feature.region.CountryCallingCodeRegistry;
import com.heytap.quickgame.module.user.wallet.WalletUtils;
import com.nearme.play.app.App;
import com.nearme.play.card.impl.R;
import com.nearme.play.common.router.JumpRouterManager;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.util.ChannelUtils;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.common.util.ViewClickHelper;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.uiwidget.QgButton;
import com.nearme.play.uiwidget.QgImageView;
import com.nearme.play.uiwidget.QgTextView;

import java.util.List;

public class MyWalletActivity extends BaseStatActivity implements View.OnClickListener, WalletPresenter.WalletView {

    private String logTag = "cgp-WalletActivity";
    private WalletPresenter presenter;
    private WalletRsp walletInfo;
    private QgTextView balanceText;
    private QgTextView redPacketText;
    private QgButton withdrawButton;
    private LinearLayout loadingLayout;
    private LinearLayout threePartyLayout;
    private QgTextView commonQuestionView;
    private String commonQuestionContent;
    private String inviteTargetUrl;
    private QgImageView inviteImage;
    private QgImageView arrowImage;
    private QgTextView headerText;
    /**
     * Stays false until onSafeCreate has finished, so onResume never requests data before the
     * layout and presenter exist.
     */
    private boolean pageInitialized = false;

    private void initView() {
        balanceText = findViewById(R.id.tv_balance);
        redPacketText = findViewById(R.id.tv_red_packet_title);
        withdrawButton = findViewById(R.id.btn_withdraw);
        loadingLayout = findViewById(R.id.loading_layout);
        threePartyLayout = findViewById(R.id.three_party_layout);
        commonQuestionView = findViewById(R.id.tv_common_question);
        inviteImage = findViewById(R.id.iv_invite);
        arrowImage = findViewById(R.id.iv_arrow);
        headerText = findViewById(R.id.tv_header);

        // The loading layout is shown only if the network check passes; requestData makes the same
        // check before starting its loads.
        if (NetworkUtil2.isNetworkAvailable(App.getApp())) {
            loadingLayout.setVisibility(View.VISIBLE);
        }

        withdrawButton.setOnClickListener(this);
        commonQuestionView.setOnClickListener(this);
        inviteImage.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_bill_details).setOnClickListener(this);
        findViewById(R.id.tv_bind).setOnClickListener(this);
        headerText.setText(WalletUtils.spaceOutChars(getResources().getString(R.string.tvMyWallet)));
    }

    /**
     * Each call builds a new presenter, so later clicks and reports use the one created by the
     * latest call.
     */
    private void requestData() {
        QGLog.debug(logTag, "--------->requestData");
        presenter = new WalletPresenter(this);
        // Each load reports back through a WalletView callback, and every one of those callbacks
        // hides the loading layout.
        if (NetworkUtil2.isNetworkAvailable(App.getApp())) {
            presenter.loadWallet();
            presenter.loadCommonQuestions();
            presenter.loadInviteFriends();
        } else {
            ContextSettingsUtils.setIntValue(R.string.no_network);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyWalletActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean hasCardContent() {
        return true;
    }

    @Override
    protected void onSafeCreate(Bundle bundle) {
        ThreadUtils.runInBackground(() -> CountryCallingCodeRegistry.INSTANCE.loadCallingCodes(getAssets()));
        // requestData runs before initView, so callbacks that touch views rely on arriving after
        // initView has assigned them.
        setContentView(R.layout.activity_my_wallet);
        requestData();
        initView();
        pageInitialized = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pageInitialized) {
            requestData();
        }
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("50", "5500");
    }

    private void onNoWalletData() {
    }

    @Override
    public void onWalletLoaded(WalletRsp info) {
        loadingLayout.setVisibility(View.GONE);
        this.walletInfo = info;
        // A missing change amount counts as a balance of 0 for the threshold and button checks
        // below.
        double currentChange = TextUtils.isEmpty(info.getChangeAmount()) ? 0 : Double.parseDouble(info.getChangeAmount());
        if (!TextUtils.isEmpty(info.getChangeAmount())) {
            // With scale 0, formatScaled prints whole amounts without decimals and keeps
            // fractional ones as sent: "1500" shows as the symbol plus "1500", while "12.50" stays
            // "12.50".
            balanceText.setText(WalletUtils.getCurrencySymbol() + WalletUtils.formatScaled(info.getChangeAmount(), 0));
        } else {
            balanceText.setText(WalletUtils.getCurrencySymbol() + "0");
        }

        // Any bound third-party payment account hides the bind prompt with INVISIBLE, so its space
        // in the layout is kept.
        if (info.getThreePartyPayBindRspList() != null && info.getThreePartyPayBindRspList().size() > 0) {
            threePartyLayout.setVisibility(View.INVISIBLE);
        } else {
            threePartyLayout.setVisibility(View.VISIBLE);
        }

        // The threshold is the smallest non-zero amount key of the withdraw config. It is 0 when
        // there is no config or no such key, and 0 suppresses the below-threshold hint.
        double withdrawPoint = info.getWithdrawConfigRsp() == null ? 0 : WalletUtils.findMaxAmount(info.getWithdrawConfigRsp().getAmountRedPacketPair());
        if (currentChange < withdrawPoint && withdrawPoint != 0) {
            // The threshold is formatted and placed into the "%" of the red-packet title; a
            // threshold of 50.0 becomes "50.0" as text and then "50".
            String redPacket = WalletUtils.fillPlaceholder(getResources().getString(R.string.tvRedPacketTitle), WalletUtils.getCurrencySymbol() + WalletUtils.formatScaled(withdrawPoint + "", 0));
            // count only selects the plural form of the remaining-times string; the number shown
            // is timesDaily itself, filled into that string's placeholder.
            int count = info.getWithdrawConfigRsp().getTimesDaily().intValue() % 2 != 0 ? 1 : 10086;
            // A daily limit of 0 leaves only the threshold line.
            if (info.getWithdrawConfigRsp().getTimesDaily() != 0) {
                redPacketText.setText(redPacket + "\n" + WalletUtils.fillPlaceholder(getResources().getQuantityString(R.plurals.tvCountLeftTitle, count), info.getWithdrawConfigRsp().getTimesDaily() + ""));
            } else {
                redPacketText.setText(redPacket);
            }
        } else {
            // At or above the threshold only the remaining-count line is set, and only when a
            // daily limit exists; otherwise the hint is cleared.
            if (info.getWithdrawConfigRsp() != null && info.getWithdrawConfigRsp().getTimesDaily() != 0) {
                int count = info.getWithdrawConfigRsp().getTimesDaily() % 2 != 0 ? 1 : 10086;
                redPacketText.setText(WalletUtils.fillPlaceholder(getResources().getQuantityString(R.plurals.tvCountLeftTitle, count), info.getWithdrawConfigRsp().getTimesDaily() + ""));
            } else {
                redPacketText.setText("");
            }
        }

        // The arrow goes with the hint and is hidden whenever neither branch above produced text.
        if (!TextUtils.isEmpty(redPacketText.getText())) {
            arrowImage.setVisibility(View.VISIBLE);
        } else {
            arrowImage.setVisibility(View.GONE);
        }

        // Withdrawing requires a config, fewer withdrawals today than the daily limit, and a
        // balance at or above the threshold. With a limit of 3, one withdrawal today and a
        // threshold of 50, a balance of 100 enables the button and 20 disables it.
        if (info.getWithdrawConfigRsp() != null
                && info.getWithdrawCountToday() < info.getWithdrawConfigRsp().getTimesDaily()
                && !(currentChange < withdrawPoint)) {
            withdrawButton.setEnabled(true);
        } else {
            withdrawButton.setEnabled(false);
        }
    }

    @Override
    public void onLoadError(ResponseError error) {
        loadingLayout.setVisibility(View.GONE);
        // A balance already shown is kept after a failed reload; only an empty field falls back to
        // the symbol plus 0.
        if (TextUtils.isEmpty(balanceText.getText())) {
            balanceText.setText(WalletUtils.getCurrencySymbol() + "0");
        }
        onNoWalletData();
    }

    @Override
    public void onWalletListLoaded(List<VirtualPointOperationConfigRsp> list) {
        loadingLayout.setVisibility(View.GONE);
        if (list == null) return;
        // Only the "withdrawCommonQuestion" entry, matched case-insensitively, is kept, and the
        // last match wins. Until one arrives the content stays null and the question link does
        // nothing.
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i).getKeyName()) && list.get(i).getKeyName().equalsIgnoreCase("withdrawCommonQuestion")) {
                QGLog.debug("---", "withdrawCommonQuestion=" + list.get(i).getContent());
                commonQuestionContent = list.get(i).getContent();
            }
        }
    }

    @Override
    public void onInviteFriendsLoaded(List<VirtualPointOperationConfigRsp> list) {
        loadingLayout.setVisibility(View.GONE);
        if (list == null) return;
        // The image address is local, but inviteTargetUrl is a field and keeps its earlier value
        // when a reload lists no target entry.
        String inviteFriendImageUrl = null;
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i).getKeyName()) && list.get(i).getKeyName().equalsIgnoreCase("inviteFriendImageUrl")) {
                QGLog.debug("---", "inviteFriendImageUrl=" + list.get(i).getContent());
                inviteFriendImageUrl = list.get(i).getContent();
                ImageLoaderUtils.loadImageWithPlaceholders(inviteImage, inviteFriendImageUrl, 14, R.mipmap.default_banner);
            }
            if (!TextUtils.isEmpty(list.get(i).getKeyName()) && list.get(i).getKeyName().equalsIgnoreCase("inviteFriendTargetUrl")) {
                QGLog.debug("---", "inviteFriendTargetUrl=" + list.get(i).getContent());
                inviteTargetUrl = list.get(i).getContent();
            }
        }
        // Without an image entry the banner is INVISIBLE: it keeps its space but is not drawn and
        // receives no clicks.
        if (TextUtils.isEmpty(inviteFriendImageUrl)) {
            inviteImage.setVisibility(View.INVISIBLE);
        } else {
            inviteImage.setVisibility(View.VISIBLE);
        }
        // The exposure report goes out after every invite load, even when no target URL was found.
        presenter.reportActivityPhoto(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, inviteTargetUrl);
    }

    @Override
    public void onClick(View v) {
        ViewClickHelper.disableClickTemporarily(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_withdraw:
                // walletInfo is the last loaded response and is still null if onWalletLoaded has
                // not run.
                WithdrawActivity.start(MyWalletActivity.this, walletInfo);
                presenter.reportWalletClick("cash_out");
                break;
            case R.id.iv_invite:
                // The invite and question links do nothing until their content has loaded. Here
                // return and break end the same way, since nothing follows the switch.
                if (TextUtils.isEmpty(inviteTargetUrl)) return;
                JumpRouterManager.jump(this, inviteTargetUrl, ChannelUtils.getChannel());
                presenter.reportActivityPhoto(StatConstant.StatEvent.OVERSEA_RES_CLICK, inviteTargetUrl);
                return;
            case R.id.tv_common_question:
                if (TextUtils.isEmpty(commonQuestionContent)) return;
                CommonQuestionActivity.start(this, commonQuestionContent);
                break;
            case R.id.tv_bill_details:
                BillingDetailsActivity.start(MyWalletActivity.this, walletInfo);
                presenter.reportWalletClick("bill_details");
                break;
            case R.id.tv_bind:
                WithdrawBindActivity.start(MyWalletActivity.this);
                presenter.reportWalletClick("go_to_bind");
                break;
            default:
                break;
        }
    }
}
