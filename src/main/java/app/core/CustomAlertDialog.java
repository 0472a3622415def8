/*
 * Builds a centered dialog from the custom_dialog layout with a title, message, checkbox and two
 * buttons. The constructor calls initViews, which looks up every view, so the setters can be used
 * right after construction. Each setter fills a view and also makes it visible. Button clicks go
 * through ButtonClickListener, which passes the listener a DialogDismisser rather than the dialog
 * and then dismisses unless told not to.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nearme.instant.core.R;

public class CustomAlertDialog extends Dialog {
    protected TextView messageView;
    protected LinearLayout contentLayout;
    protected Context context;
    protected CheckBox checkBox;
    /**
     * A DialogDismisser created in initViews; button listeners receive it as their
     * DialogInterface.
     */
    protected DialogInterface dialogInterface;
    protected TextView titleView;
    protected Button negativeButton;
    protected Button positiveButton;
    

    /**
     * Forwards cancel and dismiss to the enclosing dialog, so listeners can close it without
     * holding the dialog itself.
     */
    public class DialogDismisser implements DialogInterface {
        @Override
        public void cancel() {
            CustomAlertDialog.this.cancel();
        }

        @Override
        public void dismiss() {
            CustomAlertDialog.this.dismiss();
        }
    }

    /**
     * Wraps a DialogInterface.OnClickListener together with the button id it reports and a flag
     * for closing the dialog afterwards.
     */
    private class ButtonClickListener implements View.OnClickListener {
        private DialogInterface.OnClickListener clickListener;
        private final boolean dismissAfterClick;
        private int which;

        ButtonClickListener(DialogInterface.OnClickListener onClickListener, int which, boolean dismissAfterClick) {
            this.clickListener = onClickListener;
            this.which = which;
            this.dismissAfterClick = dismissAfterClick;
        }

        /**
         * The listener runs first, then the dialog is dismissed if dismissAfterClick is true. With
         * a null listener a click only dismisses, or does nothing when the flag is false.
         */
        @Override
        public void onClick(View view) {
            DialogInterface.OnClickListener onClickListener = this.clickListener;
            if (onClickListener != null) {
                onClickListener.onClick(CustomAlertDialog.this.dialogInterface, this.which);
            }
            if (dismissAfterClick) {
                CustomAlertDialog.this.dismiss();
            }
        }
    }

    /**
     * initViews runs here, during construction, so a subclass that overrides it runs before that
     * subclass's own field initializers.
     */
    public CustomAlertDialog(Context context) {
        super(context, R.style.HapTheme_Dialog);
        this.context = context;
        initViews();
    }

    /**
     * Shared by both buttons: shows the button, sets its text and installs the click handler
     * through bindButtonClick.
     */
    private void setupButton(Button button, int which, CharSequence charSequence, DialogInterface.OnClickListener onClickListener, boolean dismissAfterClick) {
        button.setVisibility(View.VISIBLE);
        button.setText(charSequence);
        bindButtonClick(button, which, onClickListener, dismissAfterClick);
    }

    public TextView getTitleView() {
        return this.titleView;
    }

    protected void initViews() {
        super.setContentView(R.layout.custom_dialog);
        this.dialogInterface = new DialogDismisser();
        Window window = getWindow();
        // Below API 21 a transparent ColorDrawable is set. Newer releases clear the background
        // with null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            window.setBackgroundDrawable(null);
        }
        // The dialog width becomes the smaller screen side, so it stays the portrait width in
        // landscape: a 1080 by 2340 display gives 1080 either way. The -2 height is WRAP_CONTENT.
        // Without a WindowManager the dialog fills the width instead.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The string "window" is the value of Context.WINDOW_SERVICE.
        WindowManager windowManager = (WindowManager) this.context.getSystemService("window");
        if (windowManager == null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            window.setLayout(Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels), -2);
        }
        // Gravity is changed on the window's attributes object in place, which centers the dialog
        // on screen.
        window.getAttributes().gravity = Gravity.CENTER;
        TextView textView = (TextView) findViewById(R.id.title);
        this.titleView = textView;
        // The title is drawn bold through the paint rather than through a bold typeface.
        textView.getPaint().setFakeBoldText(true);
        this.contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        this.messageView = (TextView) findViewById(R.id.message);
        // button2 is the positive button and button1 the negative one; setButtonWithFlag depends
        // on this mapping.
        this.positiveButton = (Button) findViewById(R.id.button2);
        this.negativeButton = (Button) findViewById(R.id.button1);
        this.checkBox = (CheckBox) findViewById(R.id.checkbox);
    }

    public boolean isCheckboxChecked() {
        // A hidden checkbox counts as unchecked even if it is ticked.
        return this.checkBox.getVisibility() == View.VISIBLE && this.checkBox.isChecked();
    }

    /**
     * Shorthand that resolves textResId and dismisses the dialog after the click.
     */
    public void setButtonRes(int which, int textResId, DialogInterface.OnClickListener onClickListener) {
        setButtonResWithFlag(which, textResId, onClickListener, true);
    }

    public void setButtonResWithFlag(int which, int textResId, DialogInterface.OnClickListener onClickListener, boolean dismissAfterClick) {
        setButtonWithFlag(which, getContext().getString(textResId), onClickListener, dismissAfterClick);
    }

    /**
     * Same as setButtonWithFlag with dismissal after the click.
     */
    public void setButtonText(int which, CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        setButtonWithFlag(which, charSequence, onClickListener, true);
    }

    public void setButtonWithFlag(int which, CharSequence charSequence, DialogInterface.OnClickListener onClickListener, boolean dismissAfterClick) {
        // Only DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE are handled. Any
        // other id, such as the neutral one, is ignored.
        if (which != DialogInterface.BUTTON_NEGATIVE) {
            if (which != DialogInterface.BUTTON_POSITIVE) {
                return;
            }
            setupButton(this.positiveButton, which, charSequence, onClickListener, dismissAfterClick);
            return;
        }
        setupButton(this.negativeButton, which, charSequence, onClickListener, dismissAfterClick);
    }

    /**
     * Because the message view is made visible here, calling setMessage is the only step needed to
     * show it.
     */
    public void setMessage(CharSequence charSequence) {
        this.messageView.setText(charSequence);
        this.messageView.setVisibility(View.VISIBLE);
    }

    /**
     * Protected so a subclass can change how clicks are wired; setupButton calls it for each
     * button it sets up.
     */
    protected void bindButtonClick(Button button, int which, DialogInterface.OnClickListener onClickListener, boolean dismissAfterClick) {
        button.setOnClickListener(new ButtonClickListener(onClickListener, which, dismissAfterClick));
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        this.titleView.setText(charSequence);
        this.titleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(int i) {
        // Resolves the string resource and goes through setTitle(CharSequence), so the title view
        // is shown as well.
        setTitle(getContext().getString(i));
    }
}
