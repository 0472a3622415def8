/*
 * A custom alert dialog with a title, a message and two text buttons, inflated from one layout.
 * Each setter stores its value in a field and writes it to the view at once. Each construction
 * registers a configuration listener that calls refresh, which re-finds the views and re-applies
 * every stored non-null value. Button clicks go to the stored DialogInterface listeners with
 * which-codes 1 (left) and 2 (right). show wraps the platform show so the system UI stays hidden
 * when the host window is not immersive.
 */
package com.nearme.play.sdk.ui;

import app.core.WindowUtils;

import java.lang.ref.WeakReference;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.nearme.play.sdk.R;
import com.nearme.play.sdk.InstantGameSdk;
import com.nearme.play.sdk.game.lifecycle.ConfigurationListener;

public class SdkAlertDialog extends AppCompatDialog {

    /**
     * Kept for inflating, for resource lookups in setTitle and for the immersive check in show.
     */
    private Context context;
    private View contentView;
    private BoldTextView titleView;
    private TextView messageView;
    private TextView leftButton;
    private TextView rightButton;
    /**
     * Last values passed to the setters; refresh re-applies only the ones that are non-null.
     */
    private String message, leftText, rightText;
    private String title;
    private android.content.DialogInterface.OnClickListener leftListener;
    private android.content.DialogInterface.OnClickListener rightListener;

    public SdkAlertDialog(Context context) {
        super(context, R.style.defaultDialog);
        this.context = context;
        init();
    }

    private void init() {
        // Inflated with a null parent, so the layout's own root layout params are not applied
        // until setContentView attaches it.
        contentView = LayoutInflater.from(context).inflate(R.layout.sdk_play_sdk_alert_dialog_layout, null);
        titleView = contentView.findViewById(R.id.title);
        messageView = contentView.findViewById(R.id.message);
        leftButton = contentView.findViewById(R.id.btn_left);
        rightButton = contentView.findViewById(R.id.btn_right);
        setContentView(contentView);

        // A listener is added on every construction. After a configuration change, refresh
        // re-applies the stored title, message, button texts and listeners. The listener holds
        // the dialog only weakly, so a dialog that is no longer used can be collected.
        InstantGameSdk.getGameInfo().addConfigurationListener(weakRefreshListener(this));
    }

    /**
     * Static so the anonymous listener captures only the WeakReference and never holds an implicit
     * reference to the dialog.
     */
    private static ConfigurationListener weakRefreshListener(SdkAlertDialog dialog) {
        final WeakReference<SdkAlertDialog> ref = new WeakReference<>(dialog);
        return new ConfigurationListener() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                SdkAlertDialog target = ref.get();
                if (target != null) {
                    target.refresh();
                }
            }
        };
    }

    /**
     * Looks the four views up again from contentView before re-applying the stored state, so later
     * setter calls act on the same views that refresh touched.
     */
    private void refresh() {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.sdk_play_sdk_alert_dialog_layout, null);
            setContentView(contentView);
        }
        titleView = contentView.findViewById(R.id.title);
        messageView = contentView.findViewById(R.id.message);
        leftButton = contentView.findViewById(R.id.btn_left);
        rightButton = contentView.findViewById(R.id.btn_right);

        if (title != null) {
            titleView.setText(title);
        }

        if (message != null) {
            messageView.setText(message);
        }

        if (leftText != null) {
            leftButton.setText(leftText);
        }

        if (rightText != null) {
            rightButton.setText(rightText);
        }

        // The lambda reads the field at click time, so the listener that was stored last is the
        // one that gets called.
        if (leftListener != null) {
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leftListener.onClick(SdkAlertDialog.this, 1);
                }
            });
        }

        if (rightListener != null) {
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rightListener.onClick(SdkAlertDialog.this, 2);
                }
            });
        }

    }

    /**
     * Like every setter here, it needs the views that init looks up; calling it before
     * construction finishes is not possible, because the constructor runs init.
     */
    public void setLeftText(String leftText) {
        this.leftText = leftText;
        leftButton.setText(leftText);
    }

    /**
     * A null listener is ignored, so any listener that was set earlier stays active. The view
     * click is passed on with which-code 1.
     */
    public void setLeftListener(android.content.DialogInterface.OnClickListener leftListener) {
        if (leftListener == null) {
            return;
        }
        this.leftListener = leftListener;
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftListener.onClick(SdkAlertDialog.this, 1);
            }
        });
    }

    public void setMessage(String message) {
        this.message = message;
        messageView.setText(message);
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        rightButton.setText(rightText);
    }

    /**
     * Same rule as the left side: null is ignored, and clicks pass which-code 2.
     */
    public void setRightListener(android.content.DialogInterface.OnClickListener rightListener) {
        if (rightListener == null) {
            return;
        }
        this.rightListener = rightListener;
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightListener.onClick(SdkAlertDialog.this, 2);
            }
        });
    }

    public void setTitleText(String title) {
        this.title = title;
        titleView.setText(title);
    }

    /**
     * Overrides the dialog's own title: the text goes to the custom title view, not the window
     * title, and is stored so refresh can restore it.
     */
    @Override
    public void setTitle(int titleId) {
        title = context.getResources().getString(titleId);
        titleView.setText(title);
    }

    /**
     * For a non-immersive context, the window flag is set before super.show and cleared only after
     * keepSystemUiHidden, so the dialog window does not bring the system bars back while it
     * appears. Any exception thrown while showing is printed and swallowed, so the caller never
     * sees it.
     */
    @Override
    public void show() {
        try {
            if (WindowUtils.isImmersive(context)) {
                super.show();
            } else {
                WindowUtils.setWindowFlag(getWindow());
                super.show();
                WindowUtils.keepSystemUiHidden(this);
                WindowUtils.clearWindowFlag(getWindow());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
