/*
 * Binding screen where the user links a phone account for withdrawals by requesting an SMS code
 * and then submitting it. A get-code tap first goes through the presenter's captcha.
 * onCaptchaBindSuccess then queries the bind status. That query either sends the code and starts a
 * 60-second countdown (onStatusLoaded) or reports an error through handleError. A next tap sends
 * the account, phone and code to bindAccount. Success sets RESULT_OK and finishes, which
 * WithdrawActivity answers by reloading the wallet. Inline phone and code errors are flagged and
 * cleared as soon as the related input changes.
 */
package com.heytap.quickgame.module.user.wallet.activity;

import app.core.ResourceKey;
import app.core.ResponseError;
import app.core.WithdrawBindPresenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.heytap.nearx.uikit.utils.NearTextViewCompatUtil;
import com.heytap.nearx.uikit.widget.edittext.NearEditText;
import com.heytap.quickgame.module.user.wallet.VerifyCodeInputView;
import com.heytap.quickgame.module.user.wallet.WalletUtils;
import com.nearme.common.util.ToastUtil;
import com.nearme.play.card.impl.R;
import com.nearme.play.common.util.AppConfigUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.uiwidget.QgButton;
import com.nearme.play.uiwidget.QgEditText;
import com.nearme.play.uiwidget.QgTextView;

public class WithdrawBindActivity extends BaseStatActivity implements View.OnClickListener, WithdrawBindPresenter.WithdrawBindView {

  private String logTag = "WithdrawBindActivity";
  private QgEditText phoneInput;
  private VerifyCodeInputView codeInput;
  private QgTextView sendCodeButton;
  private QgButton submitButton;
  /**
   * Set when an inline error is shown, so the next edit of that field knows to clear it.
   */
  private boolean phoneError = false;
  private boolean codeError = false;
  private QgTextView phoneErrorView;
  private QgTextView codeErrorView;
  /**
   * True while the countdown runs. It keeps updateSendCodeEnabled from re-enabling the get-code
   * button early.
   */
  private boolean countingDown = false;
  private CountDownTimer countDownTimer;
  private EditText accountInput;
  private String phoneNumber;
  private WithdrawBindPresenter presenter;

  /**
   * requestData creates the presenter before initView wires the click listeners that call it.
   */
  @Override
  protected void onSafeCreate(Bundle savedInstanceState) {
    setContentView(R.layout.activity_withdraw_bind);
    requestData();
    initView(savedInstanceState);
  }

  /**
   * Submit is enabled only with a non-empty phone, a non-empty code and codeInput reporting the
   * code as ready.
   */
  private void updateSubmitEnabled() {
    if (TextUtils.isEmpty(phoneInput.getText().toString())
        || TextUtils.isEmpty(codeInput.getVerifyCode())
        || !codeInput.isCodeReady()) {
      submitButton.setEnabled(false);
      return;
    }
    submitButton.setEnabled(true);
  }

  /**
   * Returns without changes during the countdown, so typing cannot re-enable the button. Otherwise
   * the button follows whether the phone field has text.
   */
  private void updateSendCodeEnabled() {
    if (countingDown) {
      return;
    }
    if (TextUtils.isEmpty(phoneInput.getText().toString())) {
      sendCodeButton.setEnabled(false);
      return;
    }
    sendCodeButton.setEnabled(true);
  }

  /**
   * Runs for 60 seconds with one-second ticks. Example: 45300 ms remaining shows 45, since the
   * division truncates. onFinish re-enables the button and restores its label, and onDestroy
   * cancels the timer.
   */
  private void startCountDown() {
    countingDown = true;
    countDownTimer = new CountDownTimer(60 * 1000, 1000) {
      @Override
      public void onFinish() {
        countingDown = false;
        sendCodeButton.setEnabled(true);
        sendCodeButton.setText(getResources().getString(R.string.oversea_login_legin_get_cod));
      }

      @Override
      public void onTick(long millisUntilFinished) {
        sendCodeButton.setText(WalletUtils.fillPlaceholder(getResources().getString(R.string.oversea_login_retry),
            millisUntilFinished / 1000 + "").trim());
      }
    }.start();
  }

  /**
   * Reads the account field and removes every '+'. Example: "+123" becomes "123".
   */
  private void readPhoneNumber() {
    this.phoneNumber = accountInput.getText().toString();
    phoneNumber = phoneNumber.replace("+", "");
  }

  private String getDefaultPhone() {
    return "";
  }

  private void initView(Bundle savedInstanceState) {
    phoneInput = findViewById(R.id.tv_input_phone);
    codeInput = findViewById(R.id.tv_input_code);
    sendCodeButton = findViewById(R.id.oversea_btn_get_code_forget);
    submitButton = findViewById(R.id.btn_next);
    NearTextViewCompatUtil.setPressRippleDrawable(sendCodeButton);
    phoneErrorView = findViewById(R.id.oversea_tv_forget_phone_error);
    codeErrorView = findViewById(R.id.oversea_tv_verity_code_error);
    accountInput = findViewById(R.id.et_input_account);

    sendCodeButton.setOnClickListener(this);
    submitButton.setOnClickListener(this);
    setTitle(R.string.oversea_wallet_setting_title);
    // The account field can be edited only in debug mode.
    if (AppConfigUtils.isDebugMode()) {
      accountInput.setEnabled(true);
    } else {
      accountInput.setEnabled(false);
    }
    phoneInput.addOnErrorStateChangedListener(new NearEditText.OnErrorStateChangedListener() {
      @Override
      public void onErrorStateChanged(boolean enabled) {
        // While the phone field is in error state, focusing it selects all its text so it can be
        // retyped.
        phoneInput.setSelectAllOnFocus(enabled);
      }

      @Override
      public void onErrorStateChangeAnimationEnd(boolean enabled) {
      }
    });

    phoneInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clears a shown phone error on any edit, then re-checks both buttons against the new
        // text.
        if (phoneError) {
          resetPhoneError();
        }
        updateSubmitEnabled();
        updateSendCodeEnabled();
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    // Runs when the code input reports readiness. It clears a shown code error and re-checks the
    // submit button.
    codeInput.setCodeReadyListener((readyFlag) -> {
      if (codeError) {
        resetCodeError();
      }
      updateSubmitEnabled();
      return null;
    });
    phoneInput.setText(getDefaultPhone());

    // Restores the code saved under "data" in onSaveInstanceState.
    if (savedInstanceState != null) {
      String codeValue = savedInstanceState.getString("data");
      codeInput.setVerifyCode(codeValue);
    }
  }

  @Override
  protected boolean hasCardContent() {
    return true;
  }

  private void requestData() {
    QGLog.debug(logTag, "--------->requestData");
    presenter = new WithdrawBindPresenter(this);
  }


  private void resetCodeError() {
    codeError = false;
    codeErrorView.setText("");
    // INVISIBLE keeps the code error's space in the layout, while the phone error uses GONE and
    // collapses it.
    codeErrorView.setVisibility(View.INVISIBLE);
  }

  private void resetPhoneError() {
    phoneError = false;
    phoneErrorView.setText("");
    phoneErrorView.setVisibility(View.GONE);
  }

  /**
   * Sends both the stripped account value and the trimmed phone text for the bind-status query.
   */
  private void sendVerifyCode() {
    readPhoneNumber();
    presenter.queryBindStatus(phoneNumber, phoneInput.getText().toString().trim());
  }

  private void showCodeError(String showText) {
    codeError = true;
    codeInput.setErrorState(true);
    codeErrorView.setText(showText);
    codeErrorView.setVisibility(View.VISIBLE);
  }

  private void showPhoneError(String showText) {
    phoneError = true;
    phoneInput.setErrorState(true);
    phoneErrorView.setText(showText);
    phoneErrorView.setVisibility(View.VISIBLE);
  }

  /**
   * Maps server codes to feedback. A bad phone format or an already-bound account marks the phone
   * field. The send-limit, send-interval, send-failure and wrong-code cases mark the code field.
   * Invalid parameters and system errors show local toasts, and any other code shows the server's
   * message.
   */
  private void handleError(String code, String message) {
    if (code.equals(ResponseCode.PARAMS_INVALID.getCode())) {
      ToastUtil.getInstance(this).show(getResources().getString(R.string.oversea_login_toast1));
      return;
    }
    if (code.equals(ResponseCode.PHONE_FORMAT_ERROR.getCode())) {
      showPhoneError(getResources().getString(R.string.oversea_login_error_plese_input_effective));
      return;
    }
    if (code.equals(ResponseCode.USER_CODE_TIMES_ERROR.getCode())) {
      showCodeError(getResources().getString(R.string.oversea_get_code_error));
      return;
    }
    if (code.equals(ResponseCode.USER_CODE_SPACE_TIME_ERROR.getCode())) {
      showCodeError(getResources().getString(R.string.oversea_get_code_space_error));
      return;
    }
    if (code.equals(ResponseCode.USER_SEND_CODE_ERROR.getCode())) {
      showCodeError(getResources().getString(R.string.oversea_send_code_fail));
      return;
    }
    if (code.equals(ResponseCode.USER_CODE_ERROR.getCode())) {
      showCodeError(getResources().getString(R.string.oversea_verify_code_error));
      return;
    }
    if (code.equals(ResponseCode.USER_CHECK_TOO_MATCH_ERROR.getCode())) {
      showCodeError(getResources().getString(R.string.oversea_verify_code_error));
      return;
    }
    if (code.equals(ResponseCode.ACCOUNT_HAS_BIND.getCode())) {
      showPhoneError(getResources().getString(R.string.oversea_account_bound_exchange));
      return;
    }
    if (ResponseCode.SYS_ERROR.getCode().equals(code)) {
      ToastUtil.getInstance(this).show(getResources().getString(R.string.oversea_system_error));
      return;
    }
    ToastUtil.getInstance(this).show(message);
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, WithdrawBindActivity.class);
    context.startActivity(intent);
  }


  @Override
  public void onBindError(String code, String message) {
    handleError(code, message);
  }

  @Override
  public void onStatusError(String code, String message) {
    handleError(code, message);
  }

  /**
   * The code was sent: start the countdown, clear any code error, lock the button and confirm with
   * a toast.
   */
  @Override
  public void onStatusLoaded() {
    startCountDown();
    resetCodeError();
    sendCodeButton.setEnabled(false);
    ToastUtil.getInstance(this).show(getResources().getString(R.string.oversea_send_code_success));
  }

  @Override
  public void onBindSuccess() {
    ToastUtil.getInstance(this).show(getResources().getString(R.string.accound_bind_success));
    // WithdrawActivity started this screen with request code 2, and it reloads the wallet on this
    // result.
    setResult(Activity.RESULT_OK);
    finish();
  }

  @Override
  public void onCaptchaBindSuccess() {
    // Captcha passed, so the actual code request proceeds.
    sendVerifyCode();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_next:
        // Re-reads the account field so the latest value, without '+', is sent with the code.
        readPhoneNumber();
        presenter.bindAccount(phoneNumber, phoneInput.getText().toString().trim(), codeInput.getVerifyCode());
        break;
      case R.id.oversea_btn_get_code_forget:
        // Get-code goes through the captcha first and continues in onCaptchaBindSuccess.
        presenter.showCaptcha(this, phoneInput.getText().toString().trim());
        break;
      default:
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Saved so initView can restore the typed code after recreation.
    outState.putString("data", codeInput.getVerifyCode());
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void onDestroy() {
    // Cancelling stops further ticks from updating views after the screen is destroyed.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
    super.onDestroy();
  }

  @Override
  public ResourceKey onCreateStatPageInfo() {
    // Page identifiers reported for statistics on this screen.
    return new ResourceKey("50", "5506");
  }

  @Override
  public void onRequestFailed(ResponseError error) {
    onCodeRequestDone();
  }

  private void onCodeRequestDone() {

  }
}
