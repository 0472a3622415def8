/*
 * Builds the alert controller used by NearAlertDialog. The three-argument constructor swaps the
 * base dialog layout for one read from the resolved theme attribute. For the "BP" vendor it also
 * replaces the delete-dialog and button background drawables with those of the theme2 style. The
 * four-argument constructor, used for delete dialogs, keeps the base settings unchanged.
 */
package com.brivozo.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme1.color.support.v7.app.AlertController;
import com.heytap.nearx.theme1.com.color.support.util.NearDrawableCompatUtil;
import com.brivozo.R;

public class NearAlertController extends AlertController {

    public NearAlertController(Context context, AppCompatDialog di,
                               Window window) {
        super(context, di, window);
        // The resolved attribute for index 0 serves as defStyleAttr, so the layout comes from
        // whichever dialog theme DialogResolver selected. If that theme has no layout value,
        // getDefaultLayout supplies the vendor's fallback.
        TypedArray attrs = context.obtainStyledAttributes(null,
                R.styleable.AlertDialog, DialogResolver.resolveThemeAttr(0), 0);
        mAlertDialogLayout = attrs.getResourceId(
                R.styleable.NearAlertDialog_android_layout,
                DialogResolver.getDefaultLayout());

        // TypedArray instances are pooled, so each one is recycled once its values are read and is
        // not used afterwards.
        attrs.recycle();

        // The "BP" vendor takes its delete dialog and button drawables from the theme2 style
        if (ConfigUtil.getVendorType().equals("BP")) {
            // Because defStyleAttr is 0, the values come from NearAlertDialogStyleTheme2 as the
            // default style resource.
            TypedArray styleAttrs = mContext.obtainStyledAttributes(null,
                    R.styleable.NearAlertDialogStyle, 0, R.style.NearAlertDialogStyleTheme2);
            // These assignments run after super(...), so they win over any values set while the
            // base controller was built.
            mColorDeleteDialogListBottom = NearDrawableCompatUtil.getDrawableCompat(context, styleAttrs,
                    R.styleable.NearAlertDialogStyle_nearDeleteDialogListBottom);
            mColorDeleteDialogListTop = NearDrawableCompatUtil.getDrawableCompat(context, styleAttrs,
                    R.styleable.NearAlertDialogStyle_nearDeleteDialogListTop);
            mColorDeleteDialogListMiddle = NearDrawableCompatUtil.getDrawableCompat(context, styleAttrs,
                    R.styleable.NearAlertDialogStyle_nearDeleteDialogListMiddle);
            mColorDeleteDialogTopNoDivider = NearDrawableCompatUtil.getDrawableCompat(context, styleAttrs,
                    R.styleable.NearAlertDialogStyle_nearDeleteDialogTopNoDivider);
            mColorDeleteDialogTop = NearDrawableCompatUtil.getDrawableCompat(context, styleAttrs,
                    R.styleable.NearAlertDialogStyle_nearDeleteDialogTop);
            mColorDeleteDialogMiddle = NearDrawableCompatUtil.getDrawableCompat(context, styleAttrs,
                    R.styleable.NearAlertDialogStyle_nearDeleteDialogMiddle);
            mColorDeleteDialogBottom = NearDrawableCompatUtil.getDrawableCompat(context, styleAttrs,
                    R.styleable.NearAlertDialogStyle_nearDeleteDialogBottom);
            mColorDeleteDialogDefault = NearDrawableCompatUtil.getDrawableCompat(context, styleAttrs,
                    R.styleable.NearAlertDialogStyle_nearDeleteDialogDefault);
            mColorDialogBtnLeft = NearDrawableCompatUtil.getDrawableCompat(context, styleAttrs,
                    R.styleable.NearAlertDialogStyle_nearDialogBtnLeft);
            mColorDialogBtnRight = NearDrawableCompatUtil.getDrawableCompat(context, styleAttrs,
                    R.styleable.NearAlertDialogStyle_nearDialogBtnRight);
            mColorDialogVerticalMiddle = NearDrawableCompatUtil.getDrawableCompat(context, styleAttrs,
                    R.styleable.NearAlertDialogStyle_nearDialogVerticalMiddle);
            mColorDialogVerticalBottom = NearDrawableCompatUtil.getDrawableCompat(context, styleAttrs,
                    R.styleable.NearAlertDialogStyle_nearDialogVerticalBottom);

            styleAttrs.recycle();
        }
    }

    /**
     * Skips the layout lookup and the drawable overrides done by the other constructor.
     */
    public NearAlertController(Context context, AppCompatDialog di,
                               Window window, int deleteDialogOption) {
        super(context, di, window, deleteDialogOption);
    }

}
