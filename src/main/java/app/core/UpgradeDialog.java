/*
 * Wraps a themed AlertDialog built from the sau_dialog_layout view and exposes setters for its
 * version, size, description and network-prompt text. A caller constructs it, fills in the text
 * and picks a button set with setButtonsForState. It can then set a listener and cancelability,
 * call show, and later call dismiss. Button clicks go to AlertClickListener and
 * DialogClickListener, each constructed with this wrapper.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.oplus.sauaar.R;

public final class UpgradeDialog {
    private Context context;
    private AlertDialog dialog;
    private TextView descriptionHeadText;
    private TextView versionText;
    private TextView sizeText;
    private TextView descriptionText;
    private TextView networkPromptText;
    /**
     * Package-visible and only stored by setListener; nothing in this class invokes it.
     */
    ActionListener listener;


    public interface ActionListener {
        void onAction(int result);
    }

    public UpgradeDialog(Context context, Integer themeColor) {
        this.context = context;

        View layout = LayoutInflater.from(context).inflate(R.layout.sau_dialog_layout, null);
        versionText = (TextView) layout.findViewById(R.id.sau_dialog_vername);
        sizeText = (TextView) layout.findViewById(R.id.sau_dialog_size);
        networkPromptText = (TextView) layout.findViewById(R.id.sau_dialog_network_prompt);
        descriptionHeadText = (TextView) layout.findViewById(R.id.color_sau_dialog_description_head);
        descriptionText = (TextView) layout.findViewById(R.id.sau_dialog_description);

        int theme = ThemeUtils.getDialogTheme();
        dialog = new AlertDialog.Builder(this.context, theme)//第二个参数为对话框主题
                .setTitle(R.string.sau_dialog_new_version)
                .setView(layout)
                .create();
        // Without a themeColor the text views keep the colors from the layout; with one, all five
        // views take that color.
        if (themeColor != null) {
            versionText.setTextColor(themeColor.intValue());
            sizeText.setTextColor(themeColor.intValue());
            networkPromptText.setTextColor(themeColor.intValue());
            descriptionText.setTextColor(themeColor.intValue());
            descriptionHeadText.setTextColor(themeColor.intValue());
            descriptionText.setTextColor(themeColor.intValue());
        }
    }

    public UpgradeDialog(Context context) {
        this(context, null);
    }

    /**
     * 设置按钮
     *
     * @param negativeText 左侧按钮
     * @param positiveText 右侧按钮
     */
    private void setButtons(String negativeText, String positiveText) {
        if (dialog != null) {
            // Each call replaces both buttons, and each one is wired to a listener object built
            // around this wrapper.
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, new AlertClickListener(this));
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, new DialogClickListener(this));
        }
    }


    /**
     * Returns the live dialog, so callers can change it directly, bypassing this wrapper's
     * setters.
     */
    public final AlertDialog getDialog() {
        return dialog;
    }

    /**
     * 设置不同的按钮集 6 7 8 9
     */
    public final void setButtonsForState(int state) {
        if (dialog != null) {
            // Maps each state to a button pair. 6 is install later / install now, 7 is exit /
            // install now, 8 is upgrade later / upgrade now and 9 is exit / upgrade now. Any other
            // state leaves the buttons as they were.
            switch (state) {
                case 6:
                    setButtons(this.context.getString(R.string.sau_dialog_install_later), this.context.getString(R.string.sau_dialog_install_now));
                    break;

                case 7:
                    setButtons(this.context.getString(R.string.sau_dialog_upgrade_exit), this.context.getString(R.string.sau_dialog_install_now));
                    break;

                case 8:
                    setButtons(this.context.getString(R.string.sau_dialog_upgrade_later), this.context.getString(R.string.sau_dialog_upgrade_now));
                    break;

                case 9:
                    setButtons(this.context.getString(R.string.sau_dialog_upgrade_exit), this.context.getString(R.string.sau_dialog_upgrade_now));
                    break;
            }
        }
    }

    /**
     * Unlike the append methods, this replaces the description text outright.
     */
    public final void setDescription(String description) {
        descriptionText.setText(description);
    }

    /**
     * 网络提示文字：0 隐藏，1 移动网络提示，2 已下载提示
     */
    public final void setNetworkPrompt(int state) {
        // States 1 and 2 change only the text and leave visibility alone, so once 0 has hidden the
        // view it stays hidden. Other values change nothing.
        switch (state) {
            case 1:
                networkPromptText.setText(R.string.sau_dialog_mobile_propmt);
                break;

            case 2:
                networkPromptText.setText(R.string.sau_dialog_downloaded_prompt);
                break;

            case 0:
                networkPromptText.setVisibility(View.GONE);
                break;

            default:
                break;

        }
    }

    public final void setListener(ActionListener actionListener) {
        listener = actionListener;
    }

    public final void setCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public final void appendVersionName(String variableName) {
        // Appends to the text already in the view, so repeated calls keep growing it; a view
        // reading "V" given "2" becomes "V2".
        String versionHead = (String) this.versionText.getText();
        this.versionText.setText(versionHead + variableName);
    }


    public final void appendSize(String size) {
        // Works like appendVersionName, but for the size view.
        String sizeHead = (String) sizeText.getText();
        this.sizeText.setText(sizeHead + size);
    }

    public final void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
