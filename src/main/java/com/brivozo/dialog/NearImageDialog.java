/*
 * Image-header dialog built on NearSimpleAlertDialog, with a NearImageAlertController installed by
 * the constructors. onCreate has that controller set up the header image, close buttons and button
 * styling. Its Builder keeps the image settings in ImageDialogParams beside the base params and
 * applies both in create(). Each setter override exists only to return this Builder type, so a
 * chain can still reach setTitleImg.
 */
package com.brivozo.dialog;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.heytap.nearx.theme1.com.color.support.dialog.app.NearSimpleAlertDialog;
import com.brivozo.R;

public class NearImageDialog extends NearSimpleAlertDialog {


    public NearImageDialog(Context context) {
        super(context);
        // Installs the image controller, turns off cancel on outside touch and sets
        // ColorDialogAnimation.
        createDialog(0);
    }

    /**
     * Delegates with the theme context wrapper turned on.
     */
    protected NearImageDialog(Context context, int themeResId) {
        this(context, themeResId, true);
    }

    public NearImageDialog(Context context, int themeResId, boolean createThemeContextWrapper) {
        super(context, themeResId, createThemeContextWrapper);

        createDialog(0);
    }

    /**
     * Passes the delete-dialog option to the base constructor, then createDialog installs the
     * image controller.
     */
    public NearImageDialog(Context context, int themeResId, boolean createThemeContextWrapper, int deleteDialogOption){
        super(context,themeResId,createThemeContextWrapper,deleteDialogOption);

        createDialog(deleteDialogOption);
    }

    /**
     * Resolves the default dialog theme for index 0 itself and does not call createDialog, so the
     * outside-touch and animation settings are not applied here.
     */
    protected NearImageDialog(Context context, boolean cancelable,
                                        OnCancelListener cancelListener) {
        super(context, NearSimpleAlertDialog.resolveDialogTheme(context, 0));
        mAlert = new NearImageAlertController(context, this, getWindow());
        // With no Builder involved, this constructor applies the cancel settings directly.
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
    }

    /**
     * Every call builds a NearImageAlertController, the type that onCreate and Builder.create both
     * cast mAlert to.
     */
    void createDialog(int deleteDialogOption){
        mAlert = new NearImageAlertController(getContext(), this, getWindow());
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.ColorDialogAnimation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The controller calls below look up views in the window, so they come after
        // super.onCreate.
        super.onCreate(savedInstanceState);
        NearImageAlertController controller = (NearImageAlertController) mAlert;
        controller.setupTitleImg();
        // The negative and neutral buttons get the dialog_img_cancel background and the positive
        // button gets white text, overriding the base styling.
        controller.chargeButtons();
        controller.chargeButtonTextColor();
    }

    public static class Builder extends NearSimpleAlertDialog.Builder {

        /**************************************************/
        /***************Image Dialog Params****************/
        /**************************************************/
        private final NearImageAlertController.ImageDialogParams mParams;

        public Builder(Context context) {
            super(context);
            mParams = new NearImageAlertController.ImageDialogParams();
        }

        public Builder(Context context, int themeResId) {
            super(context, themeResId);
            mParams = new NearImageAlertController.ImageDialogParams();
        }

        /**
         * Sets the header image resource and shows the header.
         */
        public Builder setTitleImg(int resId) {
            // Both fields are set together, so the header is shown only when an image resource has
            // been given.
            mParams.imgTitleResource = resId;
            mParams.hasHeader = true;
            return this;
        }

        @Override
        public NearSimpleAlertDialog create() {
            // Passing false skips the theme context wrapper. The cast below holds because
            // createDialog always installs the image controller.
            final NearImageDialog dialog = new NearImageDialog(mAlertParams.mContext, mTheme, false, mDeleteDialogOption);
            mAlertParams.apply(dialog.mAlert);
            // The image params go in after the base params and before the dialog is shown, so
            // setupTitleImg in onCreate reads them.
            mParams.applyTo((NearImageAlertController) dialog.mAlert);
            dialog.setCancelable(mAlertParams.mCancelable);
            dialog.setOnCancelListener(mAlertParams.mOnCancelListener);
            dialog.setOnDismissListener(mAlertParams.mOnDismissListener);
            // A null key listener is skipped, while the cancel and dismiss listeners are copied
            // even when null.
            if (mAlertParams.mOnKeyListener != null) {
                dialog.setOnKeyListener(mAlertParams.mOnKeyListener);
            }
            return dialog;
        }

        @Override
        public Builder setMultiChoiceItems(int itemsId, boolean[] checkedItems,
                                           OnMultiChoiceClickListener listener) {
            // Delegates and narrows the return type to this Builder, as each override below does,
            // so a chain can continue to setTitleImg.
            super.setMultiChoiceItems(itemsId, checkedItems, listener);
            return this;
        }

        @Override
        public Builder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems,
                                           OnMultiChoiceClickListener listener) {
            super.setMultiChoiceItems(items, checkedItems, listener);
            return this;
        }

        @Override
        public Builder setMultiChoiceItems(Cursor cursor, String isCheckedColumn,
                                           String labelColumn, OnMultiChoiceClickListener listener) {
            super.setMultiChoiceItems(cursor, isCheckedColumn, labelColumn, listener);
            return this;
        }

        @Override
        public Builder setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
            super.setOnItemSelectedListener(listener);
            return this;
        }

        @Override
        public Builder setCursor(Cursor cursor, OnClickListener listener, String labelColumn) {
            super.setCursor(cursor, listener, labelColumn);
            return this;
        }

        @Override
        public Builder setOnKeyListener(OnKeyListener onKeyListener) {
            // create() installs this listener only when it is non-null.
            super.setOnKeyListener(onKeyListener);
            return this;
        }

        @Override
        public Builder setOnDismissListener(OnDismissListener onDismissListener) {
            // create() copies this listener onto the dialog without a null check, as it does for
            // the cancel listener.
            super.setOnDismissListener(onDismissListener);
            return this;
        }

        @Override
        public Builder setOnCancelListener(OnCancelListener onCancelListener) {
            super.setOnCancelListener(onCancelListener);
            return this;
        }

        @Override
        public Builder setCancelable(boolean cancelable) {
            // create() copies the stored flag onto the dialog with setCancelable.
            super.setCancelable(cancelable);
            return this;
        }

        @Override
        public Builder setItems(int itemsId, final OnClickListener listener) {
            super.setItems(itemsId, listener);
            return this;
        }

        @Override
        public Builder setItems(int itemsId, final OnClickListener listener, int[] iconAttrs) {
            super.setItems(itemsId, listener, iconAttrs);
            return this;
        }

        @Override
        public Builder setAdapter(final ListAdapter adapter, final OnClickListener listener) {
            super.setAdapter(adapter, listener);
            return this;
        }

        @Override
        public Builder setItems(CharSequence[] items, final OnClickListener listener, int[] iconAttrs) {
            super.setItems(items, listener, iconAttrs);
            return this;
        }

        @Override
        public Builder setItems(CharSequence[] items, final OnClickListener listener) {
            super.setItems(items, listener);
            return this;
        }

        @Override
        public Builder setSingleChoiceItems(ListAdapter adapter, int checkedItem,
                                            OnClickListener listener) {
            super.setSingleChoiceItems(adapter, checkedItem, listener);
            return this;
        }

        @Override
        public Builder setSingleChoiceItems(int itemsId, int checkedItem, OnClickListener listener) {
            super.setSingleChoiceItems(itemsId, checkedItem, listener);
            return this;
        }

        @Override
        public Builder setSingleChoiceItems(Cursor cursor, int checkedItem, String labelColumn,
                                            OnClickListener listener) {
            super.setSingleChoiceItems(cursor, checkedItem, labelColumn, listener);
            return this;
        }

        @Override
        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem,
                                            OnClickListener listener) {
            super.setSingleChoiceItems(items, checkedItem, listener);
            return this;
        }

        @Override
        public Builder setView(int layoutResId) {
            super.setView(layoutResId);
            return this;
        }

        @Override
        public Builder setMessage(int messageId) {
            super.setMessage(messageId);
            return this;
        }

        @Override
        public Builder setTitle(int titleId) {
            // Unlike the other setters, this one does not call super. It resolves the text right
            // away from the builder's context and stores it directly in mAlertParams.mTitle.
            mAlertParams.mTitle = mAlertParams.mContext.getText(titleId);
            return this;
        }

        @Override
        public Builder setIcon(int iconId) {
            super.setIcon(iconId);
            return this;
        }

        @Override
        public Builder setMessage(CharSequence message) {
            super.setMessage(message);
            return this;
        }

        @Override
        public Builder setIcon(Drawable icon) {
            super.setIcon(icon);
            return this;
        }

        @Override
        public Builder setIconAttribute(int attrId) {
            super.setIconAttribute(attrId);
            return this;
        }

        @Override
        public Builder setPositiveButton(int textId, OnClickListener listener) {
            // onCreate later turns the positive button's text white through chargeButtonTextColor.
            super.setPositiveButton(textId, listener);
            return this;
        }

        @Override
        public Builder setPositiveButton(CharSequence text,
                                         OnClickListener listener) {
            super.setPositiveButton(text, listener);
            return this;
        }

        @Override
        public Builder setNegativeButton(int textId, OnClickListener listener) {
            // onCreate replaces the negative button's background with dialog_img_cancel.
            super.setNegativeButton(textId, listener);
            return this;
        }

        @Override
        public Builder setNegativeButton(CharSequence text,
                                         OnClickListener listener) {
            super.setNegativeButton(text, listener);
            return this;
        }

        @Override
        public Builder setNeutralButton(int textId, OnClickListener listener) {
            // The neutral button gets the same dialog_img_cancel background in onCreate.
            super.setNeutralButton(textId, listener);
            return this;
        }

        @Override
        public Builder setNeutralButton(CharSequence text,
                                        OnClickListener listener) {
            super.setNeutralButton(text, listener);
            return this;
        }

        @Override
        public Builder setRecycleOnMeasureEnabled(boolean enabled) {
            super.setRecycleOnMeasureEnabled(enabled);
            return this;
        }

        @Override
        public Builder setView(View view) {
            super.setView(view);
            return this;
        }

        @Override
        public Builder setTitle(CharSequence title) {
            // Goes through super, unlike setTitle(int) above.
            super.setTitle(title);
            return this;
        }

        @Override
        public Builder setCustomTitle(View customTitleView) {
            super.setCustomTitle(customTitleView);
            return this;
        }

        @Override
        public Builder setDeleteDialogOption(int option) {
            // create() passes mDeleteDialogOption to the four-argument constructor.
            super.setDeleteDialogOption(option);
            return this;
        }
    }
}
