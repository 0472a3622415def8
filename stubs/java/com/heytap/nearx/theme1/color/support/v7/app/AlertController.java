// Stands in for the UI kit's alert dialog controller (theme1 package): holds what an alert dialog
// shows (title, message, custom view, item list, up to three buttons) and builds its content
// view in code when the dialog is created. With a delete-dialog option above 0 the buttons are
// stacked full width and the window sits at the bottom of the screen.
package com.heytap.nearx.theme1.color.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

public class AlertController {

    protected final Context mContext;
    protected final AppCompatDialog mDialog;
    protected final Window mWindow;
    protected final int mDeleteDialogOption;

    /** Layout a themed subclass names for the dialog; this controller builds its views in code. */
    protected int mAlertDialogLayout;

    // Backgrounds a themed subclass may set. Stacked (delete-style) buttons take the top, middle
    // and bottom ones (default when there is only one, top-no-divider when no text is above);
    // side-by-side buttons take left and right. Null keeps the button style's background. The
    // list and vertical ones are kept for subclasses; this controller does not draw with them.
    protected Drawable mColorDeleteDialogListBottom;
    protected Drawable mColorDeleteDialogListTop;
    protected Drawable mColorDeleteDialogListMiddle;
    protected Drawable mColorDeleteDialogTopNoDivider;
    protected Drawable mColorDeleteDialogTop;
    protected Drawable mColorDeleteDialogMiddle;
    protected Drawable mColorDeleteDialogBottom;
    protected Drawable mColorDeleteDialogDefault;
    protected Drawable mColorDialogBtnLeft;
    protected Drawable mColorDialogBtnRight;
    protected Drawable mColorDialogVerticalMiddle;
    protected Drawable mColorDialogVerticalBottom;

    private CharSequence mTitle;
    private Drawable mIcon;
    private View mCustomTitleView;
    private int mTitleMaxLines;
    private CharSequence mMessage;
    private View mView;
    private CharSequence[] mItems;
    private int[] mItemTextColors;
    private DialogInterface.OnClickListener mItemListener;
    private int mWindowGravity;

    private final CharSequence[] mButtonText = new CharSequence[3];
    private final DialogInterface.OnClickListener[] mButtonListener = new DialogInterface.OnClickListener[3];
    private final int[] mButtonTextColor = new int[3];
    private final Button[] mButtons = new Button[3];

    private TextView mTitleView;
    private TextView mMessageView;

    public AlertController(Context context, AppCompatDialog di, Window window) {
        this(context, di, window, 0);
    }

    public AlertController(Context context, AppCompatDialog di, Window window, int deleteDialogOption) {
        mContext = context;
        mDialog = di;
        mWindow = window;
        mDeleteDialogOption = deleteDialogOption;
    }

    public void setTitle(CharSequence title) {
        mTitle = title;
        if (mTitleView != null) {
            mTitleView.setText(title);
            mTitleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
    }

    /** Icon drawn before the title. */
    public void setIcon(Drawable icon) {
        mIcon = icon;
        if (mTitleView != null) {
            mTitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        }
    }

    public void setCustomTitle(View customTitleView) {
        mCustomTitleView = customTitleView;
    }

    public void setTitleMaxLines(int maxLines) {
        mTitleMaxLines = maxLines;
    }

    public void setMessage(CharSequence message) {
        mMessage = message;
        if (mMessageView != null) {
            mMessageView.setText(message);
            mMessageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        }
    }

    public void setView(View view) {
        mView = view;
    }

    public void setItems(CharSequence[] items, int[] textColors, DialogInterface.OnClickListener listener) {
        mItems = items;
        mItemTextColors = textColors;
        mItemListener = listener;
    }

    /** Gravity of the dialog window; 0 keeps the theme's. */
    public void setWindowGravity(int gravity) {
        mWindowGravity = gravity;
    }

    /** which: DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL. */
    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        int i = index(which);
        mButtonText[i] = text;
        mButtonListener[i] = listener;
        if (mButtons[i] != null) {
            mButtons[i].setText(text);
        }
    }

    /** A colour of 0 keeps the button style's text colour. */
    public void setButtonTextColor(int which, int color) {
        int i = index(which);
        mButtonTextColor[i] = color;
        if (mButtons[i] != null && color != 0) {
            mButtons[i].setTextColor(color);
        }
    }

    /** The button, once the dialog has been created (shown); else null. */
    public Button getButton(int which) {
        return mButtons[index(which)];
    }

    private static int index(int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                return 0;
            case DialogInterface.BUTTON_NEGATIVE:
                return 1;
            case DialogInterface.BUTTON_NEUTRAL:
                return 2;
            default:
                throw new IllegalArgumentException("Button does not exist: " + which);
        }
    }

    private boolean isDeleteStyle() {
        return mDeleteDialogOption > 0;
    }

    private int dp(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                mContext.getResources().getDisplayMetrics()));
    }

    /** Builds the content view; the dialog calls this from onCreate. */
    public void installContent() {
        mDialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        int side = dp(24);
        root.setPadding(0, dp(20), 0, dp(8));

        if (mCustomTitleView != null) {
            detach(mCustomTitleView);
            root.addView(mCustomTitleView);
        } else {
            mTitleView = new TextView(mContext);
            mTitleView.setTextAppearance(android.R.style.TextAppearance_Material_DialogWindowTitle);
            mTitleView.setPadding(side, 0, side, dp(8));
            mTitleView.setGravity(isDeleteStyle() ? Gravity.CENTER_HORIZONTAL : Gravity.START);
            if (mTitleMaxLines > 0) {
                mTitleView.setMaxLines(mTitleMaxLines);
                mTitleView.setEllipsize(TextUtils.TruncateAt.END);
            }
            mTitleView.setCompoundDrawablePadding(dp(8));
            root.addView(mTitleView);
            setTitle(mTitle);
            setIcon(mIcon);
        }

        ScrollView messageScroll = new ScrollView(mContext);
        mMessageView = new TextView(mContext);
        mMessageView.setTextAppearance(android.R.style.TextAppearance_Material_Subhead);
        mMessageView.setPadding(side, 0, side, dp(8));
        mMessageView.setGravity(isDeleteStyle() ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        messageScroll.addView(mMessageView);
        root.addView(messageScroll, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f));
        setMessage(mMessage);

        if (mView != null) {
            detach(mView);
            root.addView(mView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        if (mItems != null) {
            root.addView(buildList(), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        View buttons = buildButtons(!TextUtils.isEmpty(mTitle) || !TextUtils.isEmpty(mMessage)
                || mCustomTitleView != null || mView != null || mItems != null);
        if (buttons != null) {
            root.addView(buttons);
        }

        mDialog.setContentView(root);

        if (isDeleteStyle()) {
            mWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            mWindow.setGravity(mWindowGravity != 0 ? mWindowGravity : Gravity.BOTTOM);
        } else if (mWindowGravity != 0) {
            mWindow.setGravity(mWindowGravity);
        }
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private ListView buildList() {
        ListView list = new ListView(mContext);
        list.setAdapter(new ArrayAdapter<CharSequence>(mContext, android.R.layout.simple_list_item_1, android.R.id.text1, mItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                if (mItemTextColors != null && position < mItemTextColors.length && row instanceof TextView) {
                    ((TextView) row).setTextColor(mItemTextColors[position]);
                }
                if (isDeleteStyle() && row instanceof TextView) {
                    ((TextView) row).setGravity(Gravity.CENTER);
                }
                return row;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (mItemListener != null) {
                mItemListener.onClick(mDialog, position);
            }
            mDialog.dismiss();
        });
        return list;
    }

    private View buildButtons(boolean hasContentAbove) {
        // Side by side the order is neutral, negative, positive; stacked it is neutral, positive,
        // negative, so that cancel ends up at the bottom.
        int[] order = isDeleteStyle()
                ? new int[]{DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}
                : new int[]{DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE};
        List<Button> shown = new ArrayList<>();
        for (int which : order) {
            int i = index(which);
            if (TextUtils.isEmpty(mButtonText[i])) {
                mButtons[i] = null;
                continue;
            }
            Button button = new Button(mContext, null, android.R.attr.buttonBarButtonStyle);
            button.setText(mButtonText[i]);
            if (mButtonTextColor[i] != 0) {
                button.setTextColor(mButtonTextColor[i]);
            }
            button.setOnClickListener(v -> {
                DialogInterface.OnClickListener listener = mButtonListener[index(which)];
                if (listener != null) {
                    listener.onClick(mDialog, which);
                }
                mDialog.dismiss();
            });
            mButtons[i] = button;
            shown.add(button);
        }
        if (shown.isEmpty()) {
            return null;
        }
        LinearLayout bar = new LinearLayout(mContext);
        if (isDeleteStyle()) {
            bar.setOrientation(LinearLayout.VERTICAL);
            for (int k = 0; k < shown.size(); k++) {
                Button b = shown.get(k);
                Drawable bg;
                if (shown.size() == 1) {
                    bg = mColorDeleteDialogDefault;
                } else if (k == 0) {
                    bg = hasContentAbove ? mColorDeleteDialogTop : mColorDeleteDialogTopNoDivider;
                } else if (k == shown.size() - 1) {
                    bg = mColorDeleteDialogBottom;
                } else {
                    bg = mColorDeleteDialogMiddle;
                }
                if (bg != null) {
                    b.setBackground(bg.getConstantState() != null ? bg.getConstantState().newDrawable().mutate() : bg);
                }
                bar.addView(b, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52)));
            }
        } else {
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setGravity(Gravity.END);
            bar.setPadding(dp(12), 0, dp(12), 0);
            for (int k = 0; k < shown.size(); k++) {
                Button b = shown.get(k);
                Drawable bg = k == 0 && shown.size() > 1 ? mColorDialogBtnLeft
                        : (k == shown.size() - 1 && shown.size() > 1 ? mColorDialogBtnRight : null);
                if (bg != null) {
                    b.setBackground(bg);
                }
                bar.addView(b, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        return bar;
    }

    /** What an AlertDialog.Builder collects; apply() hands it to a controller. */
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public View mCustomTitleView;
        public int mTitleMaxLines;
        public CharSequence mMessage;
        public View mView;
        public CharSequence[] mItems;
        public int[] mItemTextColors;
        public DialogInterface.OnClickListener mOnClickListener;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public int mPositiveButtonTextColor;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public int mNegativeButtonTextColor;
        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;
        public int mNeutralButtonTextColor;
        public int mWindowGravity;
        public boolean mCancelable = true;
        public DialogInterface.OnCancelListener mOnCancelListener;
        public DialogInterface.OnDismissListener mOnDismissListener;
        public DialogInterface.OnKeyListener mOnKeyListener;

        public AlertParams(Context context) {
            mContext = context;
        }

        public void apply(AlertController dialog) {
            if (mCustomTitleView != null) {
                dialog.setCustomTitle(mCustomTitleView);
            } else if (mTitle != null) {
                dialog.setTitle(mTitle);
            }
            dialog.setTitleMaxLines(mTitleMaxLines);
            if (mMessage != null) {
                dialog.setMessage(mMessage);
            }
            if (mView != null) {
                dialog.setView(mView);
            }
            if (mItems != null) {
                dialog.setItems(mItems, mItemTextColors, mOnClickListener);
            }
            if (mPositiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, mPositiveButtonText, mPositiveButtonListener);
            }
            if (mNegativeButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mNegativeButtonText, mNegativeButtonListener);
            }
            if (mNeutralButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, mNeutralButtonText, mNeutralButtonListener);
            }
            dialog.setButtonTextColor(DialogInterface.BUTTON_POSITIVE, mPositiveButtonTextColor);
            dialog.setButtonTextColor(DialogInterface.BUTTON_NEGATIVE, mNegativeButtonTextColor);
            dialog.setButtonTextColor(DialogInterface.BUTTON_NEUTRAL, mNeutralButtonTextColor);
            dialog.setWindowGravity(mWindowGravity);
        }
    }
}
