/*
 * Base screen for the picker activities. It fixes the creation order: the subclass builds its
 * content first, then the status bar styling, the shared title bar wiring and the custom send
 * label are applied on top of it. Subclasses assign the protected view fields (selected counter,
 * send button) in doOnCreate. They then drive them through the update helpers, which skip any view
 * that the layout does not provide.
 */
package com.nearme.play.imagepicker.activity;

import app.core.PickerLog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.imagepicker.R;
import com.nearme.play.uiwidget.QgButton;

public abstract class AbsImagePickerActivity extends AppCompatActivity {

    protected boolean initialized = false;

    protected TextView titleCenterView;

    protected TextView backButton;

    protected TextView selectedText;

    protected QgButton sendButton;

    protected CheckBox titleCheckBox;

    protected View titleCheckboxMask;

    /**
     * Fills the selected-counter text from a string resource with two format arguments, for
     * example 3 of 20. It does nothing when the subclass never bound the view.
     */
    public void updateSelectedText(int allSelectedSize, int allImageSize) {
        if (this.selectedText != null) {
            selectedText.setText(
                getResources()
                    .getString(R.string.picker_selected, allSelectedSize, allImageSize)
            );
        }
    }

    public void updateSendButton(boolean isEnable) {
        if (this.sendButton == null) {
            return;
        }

        // Besides enabling the button, it swaps the text color between the button color and white,
        // so the disabled state also shows visually.
        if (isEnable) {
            this.sendButton.setEnabled(true);
            this.sendButton.setTextColor(getResources().getColor(R.color.color_btn));
        } else {
            this.sendButton.setEnabled(false);
            this.sendButton.setTextColor(getResources().getColor(R.color.white));
        }
    }

    public void setTitleChecked(boolean isChecked) {
        if (this.titleCheckBox != null) {
            this.titleCheckBox.setChecked(isChecked);
        }
    }

    /**
     * Final, so every subclass gets this order. doOnCreate must set the content view first,
     * because the later steps look views up in it. initSendText calls sendButton without a null
     * check, so the subclass must assign sendButton inside doOnCreate.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doOnCreate(savedInstanceState);

        setSystemUiStyle(this, false);
        initViews();

        initSendText();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Re-initializes the image loader with the application context, not this activity.
        ImageLoaderUtils.initImageLoader(getApplicationContext());
    }

    abstract protected void doOnCreate(Bundle savedInstanceState);

    @Override
    public void setTitle(int resId) {
        setTitle(getText(resId));
    }

    /**
     * The title view is looked up lazily here because subclasses call setTitle inside doOnCreate,
     * before initViews has run.
     */
    @Override
    public void setTitle(CharSequence newTitle) {
        super.setTitle(newTitle);
        if (this.titleCenterView == null) {
            this.titleCenterView = findViewById(R.id.common_title_center_tv);
        }

        if (this.titleCenterView != null) {
            this.titleCenterView.setText(newTitle);
        }
    }

    /**
     * Guarded by initialized, so a subclass may call it early from doOnCreate. The later call from
     * onCreate then returns at once and does not hide views again. The title checkbox and its mask
     * start hidden. Screens that need them make them visible after this runs.
     */
    protected void initViews() {
        if (initialized) {
            return;
        }
        initialized = true;
        backButton = findViewById(R.id.common_back_btn);
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackClicked();
                }
            });
        }

        titleCheckBox = findViewById(R.id.title_checkbox);
        if (this.titleCheckBox != null) {
            this.titleCheckBox.setVisibility(View.GONE);
        }

        titleCheckboxMask = findViewById(R.id.title_checkbox_mask);
        if (titleCheckboxMask != null) {
            this.titleCheckboxMask.setVisibility(View.GONE);
        }
    }

    public boolean isNightMode(Context context) {
        // Masks uiMode down to its night bits and compares them with the night value. The day and
        // undefined settings both give false.
        int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    protected void onBackClicked() {
        finish();
    }

    /**
     * onCreate passes false. On API 23 and above this requests dark status bar icons unless night
     * mode is on, and the layout always extends under a transparent status bar. On API 19 to 22
     * only a translucent status bar is set. Below 19 nothing changes.
     */
    public void setSystemUiStyle(Activity activity, boolean lightModeDefault) {
        int sdk = android.os.Build.VERSION.SDK_INT;
        if (sdk >= 23) {
            //包含文字图标
            activity.getWindow().getDecorView().setSystemUiVisibility(!lightModeDefault && !isNightMode(activity) ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (sdk >= 19) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            window.setAttributes(winParams);
        }
    }

    private void initSendText() {
        Intent intent = getIntent();
        String sendText = null;
        if (intent != null) {
            sendText = intent.getStringExtra("send_but_str");
        }

        // The default label from the layout stays when the launching intent has no send_but_str
        // extra, or when that extra is empty.
        if (!TextUtils.isEmpty(sendText)) {
            PickerLog.info("AbsImagePickerActivity", "initView using send button text:" + sendText);
            sendButton.setText(sendText);
        }
    }
}
