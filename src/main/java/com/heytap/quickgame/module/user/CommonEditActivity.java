/*
 * Edits a nickname or a signature, chosen by the "key_type" extra. Types 1 and 2 send the value
 * through UserViewModel and wait for its field LiveData under a spinner that gives up after 30
 * seconds. Types 11 and 22 only send the text to UserLoginService for a sensitivity check and
 * return it unchanged to the caller. Either way, a success finishes with RESULT_OK and the
 * key_result and key_type extras. The activity is registered on EventBus while alive, so
 * sensitive-word TokenEvents mark the input as an error and a non-zero CountEvent closes the
 * screen.
 */
package com.heytap.quickgame.module.user;

import app.core.ResourceKey;
import com.heytap.quickgame.R;
import com.nearme.play.net.core.callback.ResponseCallback;
import app.core.ResponseError;
import app.core.SchedulerProvider;
import app.core.UserViewModel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.heytap.quickgame.module.user.login.UserLoginService;
import com.nearme.play.common.event.TokenEvent;
import com.nearme.play.common.event.CountEvent;
import com.nearme.play.common.model.data.entity.UpdateUserFieldEntry;
import com.nearme.play.common.util.exception.NoNeedChangeThrowable;
import com.nearme.play.common.util.DialogFactory;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.StringUtils;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.uiwidget.QgEditText;
import com.nearme.play.viewmodel.support.ViewModelHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonEditActivity extends BaseStatActivity implements View.OnClickListener {

    private UserViewModel viewModel;
    private Dialog loadingDialog;
    /**
     * Non-null only from the moment showLoading starts the timer until cancelPending disposes it.
     */
    private Disposable timeoutDisposable;
    private QgEditText inputView;
    private TextView errorTextView;
    private View confirmButton;
    /**
     * 1 and 11 are handled as nickname, 2 and 22 as signature; 1 is also the default when the
     * extra is missing.
     */
    private int type = 1; // 1 nickname

    /**
     * Called when a result arrives, on timeout, after a sensitive-word error and on destroy.
     * Repeated calls do nothing more, because the field is nulled and the dialog is only dismissed
     * while showing.
     */
    private void cancelPending() {
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
            timeoutDisposable = null;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void initViews() {
        inputView = (QgEditText) findViewById(R.id.edit_activity_nick_sign_et);
        inputView.requestFocus();
        inputView.setVisibility(View.VISIBLE);
        errorTextView = (TextView) findViewById(R.id.edit_activity_desc_tv);
        confirmButton = findViewById(R.id.edit_activity_save_btn);

        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Save is enabled only when the trimmed text is non-empty, so input of only spaces
                // disables it. initData's setText also fires this watcher, which sets the button's
                // starting state.
                confirmButton.setEnabled(!TextUtils.isEmpty(inputView.getText().toString().trim()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void applyWindowStyle() {
        // Registers this activity with EventBus so its @Subscribe methods receive events;
        // hideKeyboard undoes this in onDestroy.
        EventBusUtil.registerSafely(this);
    }

    private void showLoading() {
        // Built once and reused. It is not cancelable, so back and outside taps cannot close it
        // while a save is pending.
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.createRotatingSpinnerDialog(this,
                    getString(R.string.edit_saving),
                    null);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // The timer starts only when the dialog is newly shown, so a second call while it is
        // visible does not start a second timer.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
            // Stop waiting for the update after 30 seconds
            timeoutDisposable = Observable.timer(30L, TimeUnit.SECONDS)
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(tick -> {
                        cancelPending();
                        ContextSettingsUtils.setIntValue(R.string.tip_save_fail_time_out);
                    });
        }
    }

    public static void start(Activity activity, int requestCode, int type, String defaultText) {
        Intent intent = new Intent(activity, CommonEditActivity.class);
        intent.putExtra("key_type", type);
        // Types 1 and 11 use key_nickname and every other type uses key_sign, the same split
        // initData uses when reading the text back.
        if (type == 1 || type == 11) {
            intent.putExtra("key_nickname", defaultText);
        } else {
            intent.putExtra("key_sign", defaultText);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    private void hideKeyboard() {
        try {
            // Any exception from unregistering is printed and swallowed, so onDestroy still
            // completes.
            EventBusUtil.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        setBackBtn();
        setFullScreen();
        viewModel = ViewModelHelper.getViewModel(this, UserViewModel.class);
        // Every result first clears the spinner and timer, and a null result stops there. Code 0
        // returns the first changed entry's new value and finishes; with no entries it finishes
        // without setting a result. Code 1 shows the not-allowed tip for types 1 and 2 only, code
        // 4 shows the image-upload tip, and any other code shows the save-failed tip. Every
        // non-zero code leaves the screen open for another try.
        viewModel.getFieldLiveData().observe(this, result -> {
            cancelPending();
            if (result == null) {
                return;
            }
            if (result.getCode() == 0) {
                List<UpdateUserFieldEntry> changes = result.getUserFieldEntryList();
                if (changes != null && changes.size() > 0) {
                    UpdateUserFieldEntry changed = changes.get(0);
                    Intent intent = new Intent();
                    intent.putExtra("key_result", changed.getNewValue());
                    intent.putExtra("key_type", type);
                    setResult(RESULT_OK, intent);
                }
                finish();
            } else if (result.getCode() == 1) {
                if (type == 2) {
                    ContextSettingsUtils.setIntValue(R.string.tip_sign_is_not_allow);
                } else if (type == 1) {
                    ContextSettingsUtils.setIntValue(R.string.tip_nickname_is_not_allow);
                }
            } else if (result.getCode() == 4) {
                ContextSettingsUtils.setIntValue(R.string.tip_upload_image_failed);
            } else {
                ContextSettingsUtils.setIntValue(R.string.tip_save_fail);
            }
        });
        // Both branches fill the field from the extra start wrote and reset the label to its grey
        // hint state with no error mark.
        if (type == 1 || type == 11) {
            setTitle(R.string.edit_user_nick_name);
            inputView.setText(getIntent().getStringExtra("key_nickname"));
            inputView.setHint(R.string.edit_user_nick_name);
            errorTextView.setText(R.string.tip_nick_name_length_error_new);
            errorTextView.setTextColor(getResources().getColor(
                    R.color.black_alpha_30
            ));
            inputView.setErrorState(false);
        } else {
            setTitle(R.string.edit_user_sign);
            inputView.setText(getIntent().getStringExtra("key_sign"));
            inputView.setHint(R.string.edit_user_sign);
            errorTextView.setText(R.string.edit_hint_sign);
            errorTextView.setTextColor(getResources().getColor(
                    R.color.black_alpha_30
            ));
            inputView.setErrorState(false);
        }
    }

    private void setListeners() {
        confirmButton.setOnClickListener(this);
    }

    /**
     * Nicknames must be non-empty after trimming and measure 1 to 36 by StringUtils.gbkByteLength;
     * a 37 fails with the length tip. Signatures must be non-empty and measure at most 100. Other
     * types pass without checks.
     */
    private boolean validateInput(String value) {
        if (type == 1 || type == 11) {
            if (TextUtils.isEmpty(value.trim())) {
                errorTextView.setText(R.string.tip_nick_name_empty);
                errorTextView.setTextColor(getResources().getColor(
                        R.color.color_edit_text_color_error
                ));
                inputView.setErrorState(true);
                return false;
            } else {
                // Length is measured on the untrimmed value, so leading and trailing spaces count
                // toward the limit even though the emptiness check ignores them.
                int length = StringUtils.gbkByteLength(value);
                QGLog.d("app_update_user" ,"length:" + length);
                if (length > 36 || length < 1) {
                    errorTextView.setText(R.string.tip_nick_name_length_error_new);
                    errorTextView.setTextColor(getResources().getColor(
                            R.color.color_edit_text_color_error
                    ));
                    inputView.setErrorState(true);
                    return false;
                }
                return true;
            }
        } else {
            if (type == 2 || type == 22) {
                if (TextUtils.isEmpty(value.trim())) {
                    errorTextView.setText(R.string.tip_nick_sign_empty);
                    errorTextView.setTextColor(getResources().getColor(
                            R.color.color_edit_text_color_error
                    ));
                    inputView.setErrorState(true);
                    return false;
                } else {
                    int length = StringUtils.gbkByteLength(value);
                    QGLog.d("app_update_user" ,"length:" + length);

                    if (length > 100) {
                        errorTextView.setText(R.string.tip_sign_length_error);
                        errorTextView.setTextColor(getResources().getColor(
                                R.color.color_edit_text_color_error
                        ));
                        inputView.setErrorState(true);
                        return false;
                    }
                    return true;
                }
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.edit_activity_save_btn) {
                String newValue = inputView.getText().toString();
                if (validateInput(newValue)) {
                    // Types 1 and 2 only start the save here; the outcome arrives through the
                    // LiveData observer in initData, which closes the spinner.
                    if (type == 1) {
                        viewModel.updateFieldTwo(newValue);
                        showLoading();
                    } else if (type == 2) {
                        viewModel.updateFieldSix(newValue);
                        showLoading();
                    } else if (type == 11 || type == 22) {
                        // Only a sensitivity check; the text is returned to the caller as the result
                        UserLoginService.INSTANCE.uploadText(newValue, new ResponseCallback<Response<Object>>() {
                            @Override
                            public void onSuccess(Response<Object> response) throws NoNeedChangeThrowable {
                                // A non-success response code does nothing, and no spinner was
                                // shown on this path, so the screen just stays as it is.
                                if (response.getCode().equals(ResponseCode.SUCCESS.getCode())) {
                                    Boolean isLegal = (Boolean) response.getData();
                                    if (isLegal) {
                                        Intent intent = new Intent();
                                        intent.putExtra("key_result", newValue);
                                        intent.putExtra("key_type", type);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    } else {
                                        // Reuses the EventBus handler directly, with the code
                                        // picked by type: 11 gives the nickname error and 22 gives
                                        // the signature error.
                                        onSensitiveErrorEvent(new TokenEvent(type == 11 ?
                                                ResponseCode.USER_NICKENAME_SENSITIVE_ERROR.getCode() :
                                                ResponseCode.USER_SIGN_SENSITIVE_ERROR.getCode()));
                                    }
                                }
                            }

                            @Override
                            public void onFailure(ResponseError error) {
                                // The screen stays open with the text intact so the user can save
                                // again.
                                ContextSettingsUtils.setIntValue(R.string.tip_save_fail);
                            }
                        });
                    }
                }
                // The keyboard is hidden after every save tap, whether or not validation passed.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("50", "504");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the timer here stops it from firing against a destroyed activity; hideKeyboard
        // then unregisters from EventBus.
        cancelPending();
        hideKeyboard();
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        setContentView(R.layout.common_edit_activity);

        type = getIntent().getIntExtra("key_type", 1);
        // Order matters: initViews finds the views and adds the text watcher, which initData's
        // setText relies on, and setListeners needs confirmButton.
        initViews();
        initData();
        setListeners();
        applyWindowStyle();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSensitiveErrorEvent(TokenEvent event) {
        String errorCode = event.getValue();
        // Known codes set the matching tip in red and mark the input as an error; unknown codes
        // change nothing there. Both paths end by clearing any pending spinner and timer.
        if (ResponseCode.USER_SIGN_SENSITIVE_ERROR.getCode().equals(errorCode)) {
            errorTextView.setText(R.string.tip_sign_is_not_allow);
            errorTextView.setTextColor(getResources().getColor(
                    R.color.color_edit_text_color_error
            ));
            inputView.setErrorState(true);
        } else if (ResponseCode.USER_NICKENAME_SENSITIVE_ERROR.getCode().equals(errorCode)) {
            errorTextView.setText(R.string.tip_nickname_is_not_allow);
            errorTextView.setTextColor(getResources().getColor(
                    R.color.color_edit_text_color_error
            ));
            inputView.setErrorState(true);
        }
        cancelPending();
    }

    @Subscribe
    public void onSystemAccountLoginEvent(CountEvent event) {
        // Any non-zero count closes the screen without setting a result; zero is ignored.
        if (event.getCount() != 0) {
            finish();
        }
    }
}
