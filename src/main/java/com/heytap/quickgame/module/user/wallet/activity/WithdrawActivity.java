/*
 * Withdrawal screen that loads the wallet through WithdrawPresenter, shows the balance and the
 * bound payout account, and lets the user pick one amount from a three-column grid. The selection
 * state (selectedIndex, selectedAmount) is shared by the grid listener, updateAmountText,
 * updateSubmitButton and submitWithdraw. A withdraw tap first asks the presenter for a risk check.
 * onRiskPassed shows a bottom confirmation popup whose confirm button calls submitWithdraw, and
 * onRiskRejected shows a captcha instead. A successful withdrawal opens the result screen with
 * request code 1, and a RESULT_OK from it closes this screen. A RESULT_OK from the binding screen
 * (request code 2) reloads the wallet.
 */
package com.heytap.quickgame.module.user.wallet.activity;

import app.core.AmountGridAdapter;
import app.core.RedPacketAmount;
import app.core.ResourceKey;
import app.core.ResponseError;
import app.core.WithdrawPresenter;
import app.core.DisplayUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.heytap.intl.instant.game.proto.withdraw.WalletRsp;
import com.heytap.nearx.uikit.widget.dialog.NearRotatingSpinnerDialog;
import com.heytap.quickgame.module.user.wallet.WalletUtils;
import com.nearme.common.util.ToastUtil;
import com.nearme.play.card.impl.R;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.util.ViewClickHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.uiwidget.QgButton;
import com.nearme.play.uiwidget.QgTextView;
import com.nearme.play.uiwidget.recyclerview.QgRecyclerView;
import com.nearme.play.view.custom.CustomPopupWindow;
import com.nearme.play.view.custom.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现页面
 */
public class WithdrawActivity extends BaseStatActivity implements View.OnClickListener, WithdrawPresenter.WithdrawView {

  private String logTag = "WithdrawActivity";
  private QgTextView titleView;
  private QgTextView bindAccountView;
  private TextView amountView;
  private TextView tipView;
  private TextView ruleView;
  private TextView hintView;
  private QgButton withdrawButton;
  private WalletRsp walletInfo;
  private NearRotatingSpinnerDialog loadingDialog;
  private QgRecyclerView recyclerView;
  private AmountGridAdapter adapter;
  /**
   * The same list object is passed to the adapter in initRecyclerView. showAmounts refills it in
   * place instead of replacing it, then notifies the adapter, so the grid and this field stay in
   * step.
   */
  private List<RedPacketAmount> items = new ArrayList<>();
  /**
   * -1 means nothing is selected. submitWithdraw and the withdraw click both return early on it,
   * and updateSubmitButton keeps the button disabled.
   */
  private int selectedIndex = -1;
  /**
   * Amount string taken from the selected item, or "0" after a deselect. It is parsed into
   * selectedAmountValue whenever the button or amount text is refreshed.
   */
  private String selectedAmount = "0";
  /**
   * Cached parsed values. They are only reassigned when the source string is non-empty, so an
   * empty string keeps the previous number.
   */
  private double balance = 0;
  private double selectedAmountValue = 0.00;
  /**
   * True from submitWithdraw until showToast, onWithdrawSuccess or onError. It stops
   * updateSubmitButton from re-enabling the button while a request is in flight.
   */
  private boolean submitting = false;
  private CustomPopupWindow popup;
  private View popupView;
  private WithdrawPresenter withdrawPresenter;

  /**
   * Handles three cases: a first selection, a repeat tap on the same cell, and a switch to another
   * cell. Example: with cell 2 selected, tapping cell 2 clears it and resets the index to -1 and
   * the amount to "0", then returns early. Tapping cell 0 instead selects 0, clears 2 and sets the
   * index to 0.
   */
  private AmountGridAdapter.OnItemClickListener itemClickListener = new AmountGridAdapter.OnItemClickListener() {
    @Override
    public void onItemClick(int position) {
      if (selectedIndex == -1) {
        //第一次点击
        items.get(position).setSelected(true);
      } else if (selectedIndex == position) {
        //重复点击
        if (items.get(position).isSelected()) {
          //取消选中
          items.get(position).setSelected(false);
          adapter.notifyDataSetChanged();
          selectedAmount = "0";
          selectedIndex = -1;
          updateSubmitButton();
          updateAmountText();
          return;
        } else {
          //重置选中
          items.get(position).setSelected(true);
        }
      } else {
        //切换选中，取消上一次选择
        items.get(position).setSelected(true);
        items.get(selectedIndex).setSelected(false);
      }
      // Reached by every branch that leaves a cell selected. Only the deselect branch returns
      // before this point.
      selectedIndex = position;
      selectedAmount = items.get(selectedIndex).getAmount();
      //notify UI
      adapter.notifyDataSetChanged();
      updateSubmitButton();
      updateAmountText();
    }
  };

  /**
   * Re-parses the balance and the selection, then picks a display. If the selection exceeds the
   * balance, the whole line is drawn in the error colour with no span. Example: balance "50" and
   * selection "100" give the error style, while selection "20" gives the normal style.
   */
  private void updateAmountText() {
    if (walletInfo != null) {
      if (!TextUtils.isEmpty(walletInfo.getChangeAmount())) {
        balance = Double.parseDouble(walletInfo.getChangeAmount());
      }
      if (!TextUtils.isEmpty(selectedAmount)) {
        selectedAmountValue = Double.parseDouble(selectedAmount);
      }
      // The leading space separates the formatted balance from the template text once it is filled
      // in.
      String coinText = " " + WalletUtils.getCurrencySymbol() + WalletUtils.formatScaled(walletInfo.getChangeAmount(), 0);
      if (selectedAmountValue > balance) {
        amountView.setText(WalletUtils.fillPlaceholder(getResources().getString(R.string.oversea_withdraw_amount), coinText));
        amountView.setTextColor(getResources().getColor(R.color.oversea_color_error));
      } else {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(WalletUtils.fillPlaceholder(getResources().getString(R.string.oversea_withdraw_amount), coinText));
        // Assumes coinText ends up at the end of the filled string. Example: filled length 20 and
        // coinText length 5 give a span from 15 to 20, which colours only the currency and amount.
        int coinStart = builder.length() - coinText.length();
        int coinEnd = builder.length();
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.oversea_color_yellow)),
            coinStart, coinEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        amountView.setText(builder);
        amountView.setTextColor(getResources().getColor(R.color.oversea_color_FFB300));
      }
    }
  }

  /**
   * A new dialog is created on every call, and dismissLoading only closes the one held in
   * loadingDialog.
   */
  private void showLoading() {
    loadingDialog = new NearRotatingSpinnerDialog(this);
    loadingDialog.setMax(100);
    loadingDialog.setProgress(0);
    loadingDialog.setTitle(R.string.loading);
    loadingDialog.setCanceledOnTouchOutside(false);
    loadingDialog.show();
  }

  /**
   * Also closes the confirmation popup, so every callback that ends a submission hides both
   * overlays.
   */
  private void dismissLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
    if (popup != null) {
      popup.dismiss();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onSafeCreate(Bundle savedInstanceState) {
    setContentView(R.layout.oversea_activity_withdraw);
    requestData();
    initView();
    withdrawPresenter.reportWithdrawResult(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, null, null);
  }

  /**
   * With a bound account, shows the masked first account and disables taps on it. Without one,
   * shows a yellow prompt with an arrow that opens the binding screen, and disables the withdraw
   * button.
   */
  private void refreshWalletInfo() {
    String coinText = " " + WalletUtils.getCurrencySymbol() + WalletUtils.formatScaled(walletInfo.getChangeAmount(), 0);
    SpannableStringBuilder builder = new SpannableStringBuilder();
    builder.append(WalletUtils.fillPlaceholder(getResources().getString(R.string.oversea_withdraw_amount), coinText));
    int coinStart = builder.length() - coinText.length();
    int coinEnd = builder.length();
    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.oversea_color_yellow)),
        coinStart, coinEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

    if (walletInfo != null) {
      amountView.setText(builder);
      if (walletInfo.getThreePartyPayBindRspList() != null && walletInfo.getThreePartyPayBindRspList().size() > 0) {
        // The first entry of the bind list is the account used everywhere: here, in the popup, and
        // in submitWithdraw.
        bindAccountView.setText(WalletUtils.maskPhoneNumber(walletInfo.getThreePartyPayBindRspList().get(0).getAccount()));
        bindAccountView.setTextColor(getResources().getColor(R.color.oversea_color_A6A6A6));
        bindAccountView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        bindAccountView.setTextSize(16);
        bindAccountView.setLetterSpacing(0.1f);
        bindAccountView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        bindAccountView.setEnabled(false);
      } else {
        bindAccountView.setText(getResources().getString(R.string.oversea_go_to_binding));
        bindAccountView.setTextColor(getResources().getColor(R.color.oversea_color_yellow));
        bindAccountView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        bindAccountView.setTextSize(14);
        bindAccountView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(R.drawable.oversea_ic_qgp_btn_back), null);
        bindAccountView.setEnabled(true);
        withdrawButton.setEnabled(false);
      }
    }
  }

  /**
   * Needs popupView to be inflated already. It is called again when the popup is reused, so the
   * amount shown matches the current selection.
   */
  private void bindPopupTexts() {
    TextView balanceText = popupView.findViewById(R.id.tv_popup_balance);
    TextView accountText = popupView.findViewById(R.id.tv_popup_account);

    balanceText.setText(WalletUtils.getCurrencySymbol() + selectedAmount);
    if (walletInfo.getThreePartyPayBindRspList() != null && walletInfo.getThreePartyPayBindRspList().size() > 0) {
      accountText.setText(WalletUtils.fillPlaceholder(getResources().getString(R.string.oversea_account_to_receive_book_royalties),
          "\n" + WalletUtils.maskPhoneNumber(walletInfo.getThreePartyPayBindRspList().get(0).getAccount())
      ));

    }
  }

  /**
   * Full-screen popup anchored at the bottom that is not focusable or outside-touchable. It is
   * closed through its confirm and cancel buttons or through dismissLoading.
   */
  private void showPopup() {
    popupView = LayoutInflater.from(this).inflate(R.layout.dialog_withdraw_popup, null, false);
    popupView.findViewById(R.id.tv_wallet_sure).setOnClickListener(this);
    popupView.findViewById(R.id.tv_wallet_cancel).setOnClickListener(this);
    bindPopupTexts();

    CustomPopupWindow.PopupBuilder builder = new CustomPopupWindow.PopupBuilder(this);
    builder.setContentView(popupView);
    builder.setSize(LinearLayout.LayoutParams.MATCH_PARENT
        , LinearLayout.LayoutParams.MATCH_PARENT);
    builder.setClippingEnabled(false);
    builder.setOutsideTouchable(false);
    builder.setFocusable(false);
    builder.setAnimationStyle(R.style.PopupDownUpAnimation);
    popup = builder.build();
    popup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    withdrawPresenter.reportWithdrawEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE);
  }

  /**
   * Three columns with 10dp spacing between cells. The adapter and this activity share the items
   * list, and the click listener drives selection.
   */
  private void initRecyclerView() {
    recyclerView = findViewById(R.id.rv_list);
    adapter = new AmountGridAdapter(items, this);
    recyclerView.setOverScrollEnable(false);
    recyclerView.setAdapter(adapter);
    GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtils.dp2px(getResources(), 10), false));
    adapter.setOnItemClickListener(itemClickListener);
  }

  /**
   * Does nothing without wallet data, a withdraw config or a selection. With a bound account, it
   * marks submitting, disables the button, and sends the first account's id, the selected amount
   * and config id, and a key from WalletUtils.generateRandomKey.
   */
  private void submitWithdraw() {
    if (walletInfo == null || walletInfo.getThreePartyPayBindRspList() == null || walletInfo.getWithdrawConfigRsp() == null
        || selectedIndex == -1) {
      return;
    }
    showLoading();
    if (walletInfo.getThreePartyPayBindRspList() != null && walletInfo.getThreePartyPayBindRspList().size() > 0) {
      submitting = true;
      withdrawButton.setEnabled(false);

      withdrawPresenter.submitWithdraw(walletInfo.getThreePartyPayBindRspList().get(0).getId(),
          items.get(selectedIndex).getAmount(),
          items.get(selectedIndex).getConfigId(),
          WalletUtils.generateRandomKey());
    }
  }

  /**
   * Creates the presenter and starts the wallet load. The presenter answers through showWallet or
   * onError.
   */
  private void requestData() {
    QGLog.debug(logTag, "--------->requestData");
    withdrawPresenter = new WithdrawPresenter(this);
    withdrawPresenter.loadWallet();
  }

  /**
   * Enables the button only with a bound account, a positive balance, a selection no larger than
   * the balance, a selected cell and no submission in flight. Example: balance 30 and selection 20
   * enable it, while selection 50 disables it. It does nothing while walletInfo is null.
   */
  private void updateSubmitButton() {
    if (walletInfo != null) {
      if (!TextUtils.isEmpty(walletInfo.getChangeAmount())) {
        balance = Double.parseDouble(walletInfo.getChangeAmount());
      }
      if (!TextUtils.isEmpty(selectedAmount)) {
        selectedAmountValue = Double.parseDouble(selectedAmount);
      }
      if (walletInfo.getThreePartyPayBindRspList() != null && walletInfo.getThreePartyPayBindRspList().size() > 0
          && balance > 0 && selectedAmountValue <= balance && selectedIndex != -1 && !submitting) {
        withdrawButton.setEnabled(true);
        return;
      }
      withdrawButton.setEnabled(false);
    }
  }

  /**
   * Puts the wallet response into the intent under the key "WalletRsp".
   */
  public static void start(Context context, WalletRsp data) {
    Intent intent = new Intent(context, WithdrawActivity.class);
    intent.putExtra("WalletRsp", data);
    context.startActivity(intent);
  }

  private void initView() {
    titleView = findViewById(R.id.tv_title);//标题
    titleView.setText(R.string.oversea_withdraw_bind_account);
    bindAccountView = findViewById(R.id.tv_bind_account);//提现账户
    amountView = findViewById(R.id.tv_amount);//钱包余额
    tipView = findViewById(R.id.tv_tip);//提现金额
    ruleView = findViewById(R.id.tv_book_royalties_rule);
    hintView = findViewById(R.id.tv_book_royalties_activities_hints);//活动提示

    bindAccountView.setOnClickListener(this);
    findViewById(R.id.btn_back).setOnClickListener(this);
    withdrawButton = findViewById(R.id.btn_withdraw);//提现
    withdrawButton.setOnClickListener(this);

    tipView.setText(getResources().getString(R.string.oversea_withdrawal_amount));
    ruleView.setText(getResources().getString(R.string.oversea_withdraw_hint64));
    hintView.setText(getResources().getString(R.string.oversea_withdraw_hint67));
    initRecyclerView();
  }

  /**
   * An empty list is ignored and the previous items are kept. The adapter null check covers a call
   * that arrives before initRecyclerView has run.
   */
  @Override
  public void showAmounts(List<RedPacketAmount> data) {
    if (data.size() > 0) {
      if (items.size() > 0) {
        items.clear();
      }
      items.addAll(data);
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * Ends a submission: clears submitting, re-enables the button, closes the loading dialog and
   * popup, then shows the message.
   */
  @Override
  public void showToast(String showText) {
    submitting = false;
    withdrawButton.setEnabled(true);
    dismissLoading();
    ToastUtil.getInstance(this).show(showText);
  }

  /**
   * The first pass builds the popup. Later passes reuse it, refresh its texts for the current
   * selection and show it again.
   */
  @Override
  public void onRiskPassed() {
    if (popup == null) {
      showPopup();
    } else {
      bindPopupTexts();
      popup.showAsDropDown(getWindow().getDecorView(), 0);
    }
  }

  @Override
  public void onRiskRejected() {
    withdrawPresenter.showCaptcha(this);
  }

  /**
   * Stores the wallet and asks the presenter to build the amount list from its withdraw config.
   * The list comes back through showAmounts.
   */
  @Override
  public void showWallet(WalletRsp data) {
    walletInfo = data;
    withdrawPresenter.loadAmounts(data.getWithdrawConfigRsp());
    refreshWalletInfo();
  }

  /**
   * Resets the submission state, then opens the result screen with the record id and trace id
   * under request code 1.
   */
  @Override
  public void onWithdrawSuccess(long id, String traceId) {
    submitting = false;
    withdrawButton.setEnabled(true);
    dismissLoading();
    Intent intent = new Intent(this, WithdrawResultActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("isWithdraw", true);
    intent.putExtra("traceId", traceId);
    startActivityForResult(intent, 1);
  }

  @Override
  public void onError(ResponseError error) {
    submitting = false;
    withdrawButton.setEnabled(true);
    dismissLoading();
  }

  /**
   * Request code 1 is the result screen, and its OK closes this screen. Request code 2 is the
   * binding screen, and its OK reloads the wallet.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      finish();
    } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
      //refresh
      withdrawPresenter.loadWallet();
    }
  }

  @Override
  public void onVerifyFailed(String code, String message) {
    // A token-failure code shows a local string, and any other code shows the server message.
    if (code.equals(ResponseCode.VALIDATE_CODE_TOKEN_FAIL.getCode())) {
      ToastUtil.getInstance(this).show(getResources().getString(R.string.oversea_toast2));
      return;
    }
    ToastUtil.getInstance(this).show(message);
  }

  @Override
  public void onClick(View v) {
    // Briefly disables the tapped view so repeated taps do not start duplicate requests.
    ViewClickHelper.disableClickTemporarily(v);
    switch (v.getId()) {
      case R.id.btn_withdraw:
        if (selectedIndex == -1) {
          return;
        }
        // Starts the risk check. Its result arrives through onRiskPassed or onRiskRejected.
        withdrawPresenter.requestRiskAuth(selectedAmount, this);
        withdrawPresenter.reportWithdrawResult(StatConstant.StatEvent.OVERSEA_RES_CLICK, null, null);
        withdrawPresenter.reportRiskEvent(StatConstant.StatEvent.OVERSEA_INITIATE_RISK_LEVEL, -1);
        break;
      case R.id.btn_back:
        finish();
        break;
      case R.id.tv_bind_account:
        startActivityForResult(new Intent(this, WithdrawBindActivity.class), 2);
        break;
      case R.id.tv_wallet_sure:
        submitWithdraw();
        popup.dismiss();
      case R.id.tv_wallet_cancel:
        popup.dismiss();
        break;
      default:
        break;
    }

  }

  @Override
  public ResourceKey onCreateStatPageInfo() {
    // Page identifiers reported for statistics on this screen.
    return new ResourceKey("50", "5501");
  }
}
