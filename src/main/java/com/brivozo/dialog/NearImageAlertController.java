/*
 * Controller for an image-header dialog. It loads its layout from the ImageDialogTheme attribute
 * and holds the header image and header flag passed in by ImageDialogParams. Once the window views
 * exist it shows either a header image with its own close button, or a headerless layout with a
 * separate close button and a lowered title. It also restyles the negative, neutral and positive
 * buttons.
 */
package com.brivozo.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.heytap.nearx.theme1.com.color.support.dialog.app.Theme1AlertController;
import com.heytap.nearx.theme1.com.color.support.widget.NearAutoImageView;
import com.brivozo.R;

public class NearImageAlertController extends Theme1AlertController {

    private ImageView mNoHeaderClose;
    private View mClose;
    private NearAutoImageView mTitleImg;
    private FrameLayout mTitleContainer;
    private RelativeLayout mContainer;
    private int mImgTitleResource;
    private boolean mHasHeader;

    public NearImageAlertController(Context context, AppCompatDialog di,
                                    Window window) {
        super(context, di, window);
        TypedArray attrs = context.obtainStyledAttributes(null,
                R.styleable.AlertDialog, R.attr.ImageDialogTheme, 0);
        // If the theme has no layout value, the id falls back to 0.
        mAlertDialogLayout = attrs.getResourceId(
                R.styleable.AlertDialog_android_layout, 0);

        attrs.recycle();

    }

    private void setImgResource(int resId) {
        mImgTitleResource = resId;
    }

    private void setHasHeader(boolean hasHeader) {
        mHasHeader = hasHeader;
    }

    /**
     * Plain holder that the builder fills. applyTo copies both fields into the controller through
     * its private setters, which a nested class is allowed to call.
     */
    public static class ImageDialogParams {
        public int imgTitleResource;
        public boolean hasHeader;

        public void applyTo(NearImageAlertController dialog) {
            dialog.setImgResource(imgTitleResource);
            dialog.setHasHeader(hasHeader);
        }
    }

    /**
     * Looks views up in mWindow, so it must run once the dialog content exists, as
     * NearImageDialog.onCreate does. Every id must be present in the layout, or the setVisibility
     * calls below throw NullPointerException.
     */
    public void setupTitleImg() {
        mContainer = (RelativeLayout) mWindow.findViewById(R.id.image_template);
        mTitleImg = (NearAutoImageView) mWindow.findViewById(R.id.top_img);
        mClose = mWindow.findViewById(R.id.iv_close);
        mNoHeaderClose = (ImageView) mWindow.findViewById(R.id.no_heard_close);
        mTitleContainer = (FrameLayout) mWindow.findViewById(R.id.fl_container_title);

        if (mHasHeader) {
            mContainer.setVisibility(View.VISIBLE);

            mTitleImg.setVisibility(View.VISIBLE);

            mClose.setVisibility(View.VISIBLE);
            mNoHeaderClose.setVisibility(View.GONE);

            // hasHeader is only true after setTitleImg, which sets this resource at the same time.
            mTitleImg.setImageResource(mImgTitleResource);
            mClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
        } else {
            // No header image: show the separate close button and move the title down
            mContainer.setVisibility(View.GONE);
            mTitleImg.setVisibility(View.GONE);
            mClose.setVisibility(View.GONE);
            mNoHeaderClose.setVisibility(View.VISIBLE);

            Resources res = mContext.getResources();
            // Without a header, the title container is pushed down by the M5 dimension in pixels.
            // The cast requires the container's parent to be a LinearLayout.
            int topMarginSpace = res.getDimensionPixelSize(R.dimen.M5);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTitleContainer.getLayoutParams();
            params.setMargins(0, topMarginSpace, 0, 0);
            mTitleContainer.setLayoutParams(params);

            mNoHeaderClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
        }
    }

    public void chargeButtons() {
        mButtonNegative.setBackgroundResource(R.drawable.dialog_img_cancel);
        mButtonNeutral.setBackgroundResource(R.drawable.dialog_img_cancel);
    }

    public void chargeButtonTextColor() {
        mButtonPositive.setTextColor(Color.WHITE);
    }
}
