/*
 * Shows the outcome of one wallet withdrawal. onSafeCreate builds the views and the record
 * adapter, reads the record "id" (default -1) and "traceId" from the intent, and asks the
 * presenter for the detail and the invite-friend banner config. The presenter answers through the
 * ResultView callbacks: showDetail fills the texts and refills the shared record list,
 * showRegionList sets up the banner and its click, and showError shows a toast. Views and adapter
 * are ready before the presenter is created, so a callback always finds them set.
 */
package com.heytap.quickgame.module.user.wallet.activity;

import app.core.ResourceKey;
import app.core.ResponseError;
import app.core.WithdrawRecordAdapter;
import app.core.WithdrawResultPresenter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.heytap.intl.instant.game.proto.operation.VirtualPointOperationConfigRsp;
import com.heytap.intl.instant.game.proto.withdraw.WithdrawDetailRsp;
import com.heytap.intl.instant.game.proto.withdraw.WithdrawRecordLogRsp;
import com.heytap.quickgame.module.user.wallet.WalletUtils;
import com.nearme.common.util.ToastUtil;
import com.nearme.play.card.impl.R;
import com.nearme.play.common.router.JumpRouterManager;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.util.ChannelUtils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.uiwidget.QgTextView;
import com.nearme.play.uiwidget.recyclerview.QgRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one withdraw record: amount, account, order id and the steps the payment went through,
 * with the invite-friend banner of the user's region. Opened with the record's "id" after a
 * withdraw ("isWithdraw" true, with its "traceId") or from the bill list.
 */
public class WithdrawResultActivity extends BaseStatActivity implements WithdrawResultPresenter.ResultView {

    /**
     * Created in onSafeCreate before any load starts; showRegionList uses it for exposure and
     * click reports, so that callback depends on onSafeCreate having run.
     */
    private WithdrawResultPresenter presenter;
    private QgTextView amountView;
    private QgTextView accountView;
    private QgTextView orderView;
    private ImageView bannerView;
    /**
     * Null until a region list with an inviteFriendTargetUrl entry arrives; it is kept across
     * calls, so a later list without that entry leaves the earlier URL in place.
     */
    private String inviteTargetUrl;
    /**
     * Owned here and handed to the adapter, which reads this same list, so it is changed in place
     * and never reassigned.
     */
    private final List<WithdrawRecordLogRsp> records = new ArrayList<>();
    private WithdrawRecordAdapter adapter;

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_withdraw_result);
        setTitle(R.string.withdraw_result_title);
        amountView = findViewById(R.id.tv_amount_withdraw_result);
        accountView = findViewById(R.id.tv_account_withdraw_result);
        orderView = findViewById(R.id.tv_order_withdraw_result);
        bannerView = findViewById(R.id.iv_banner_withdraw_result);
        QgRecyclerView recordList = findViewById(R.id.rv_withdraw_result);
        adapter = new WithdrawRecordAdapter(records, this);
        recordList.setLayoutManager(new LinearLayoutManager(this));
        recordList.setAdapter(adapter);
        // Reports RESULT_OK to the screen that started this one for a result, then closes.
        findViewById(R.id.btn_finish_withdraw_result).setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });

        long id = getIntent().getLongExtra("id", -1L);
        String traceId = getIntent().getStringExtra("traceId");
        presenter = new WithdrawResultPresenter(this);
        presenter.loadWalletData(id, traceId);
        presenter.loadInviteFriends();
    }

    @Override
    public void showDetail(WithdrawDetailRsp data) {
        // Symbol and amount are joined with no separator, e.g. symbol "$" and amount 10 give
        // "$10".
        amountView.setText(WalletUtils.getCurrencySymbol() + data.getAmount());
        accountView.setText(WalletUtils.maskPhoneNumber(data.getAccount()));
        orderView.setText(String.valueOf(data.getId()));
        // Cleared first so a repeated showDetail replaces the steps instead of appending; a null
        // step list leaves the list empty.
        records.clear();
        if (data.getRecordLogRspList() != null) {
            records.addAll(data.getRecordLogRspList());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The first banner of the user's region is shown; a tap on it opens the region's invite target
     * (when one was sent) and is reported.
     */
    @Override
    public void showRegionList(List<VirtualPointOperationConfigRsp> regionList) {
        // With no config the banner is hidden and no click listener or report is set.
        if (regionList == null || regionList.isEmpty()) {
            bannerView.setVisibility(View.GONE);
            return;
        }
        // Only the first entry's content is loaded as the banner image and reported as exposed,
        // once per call.
        VirtualPointOperationConfigRsp banner = regionList.get(0);
        bannerView.setVisibility(View.VISIBLE);
        ImageLoaderUtils.loadPlaceholderColor(bannerView, banner.getContent());
        presenter.reportPhotoEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, banner.getKeyName());
        for (VirtualPointOperationConfigRsp entry : regionList) {
            // Every entry is checked and the key compared ignoring case, so with two matching
            // entries the last one's content wins.
            if (!TextUtils.isEmpty(entry.getKeyName()) && entry.getKeyName().equalsIgnoreCase("inviteFriendTargetUrl")) {
                inviteTargetUrl = entry.getContent();
            }
        }
        // The listener keeps this call's banner, so its key is what the click report sends; with
        // no URL a tap is still reported but opens nothing.
        bannerView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(inviteTargetUrl)) {
                JumpRouterManager.jump(this, inviteTargetUrl, ChannelUtils.getChannel());
            }
            presenter.reportPhotoEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK, banner.getKeyName());
        });
    }

    @Override
    public void showError(ResponseError response) {
        if (response != null) {
            ToastUtil.getInstance(this).show(response.message, 0);
        }
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("50", "5503");
    }
}
