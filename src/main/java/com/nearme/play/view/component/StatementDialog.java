/*
 * Shows a non-cancelable agreement dialog with a scrolling statement and a footer where the
 * user-agreement and privacy-statement phrases are tappable links. The constructor builds the
 * whole dialog at once, so show and dismiss only forward to it, guarded for null. Agree hands off
 * to the caller's onAgreeClick callback. Disagree finishes the host activity and ends the process.
 */
package com.nearme.play.view.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nearme.play.app_common.R;
import com.nearme.play.common.util.BrandUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.others.privacy.PrivacyWebActivity;
import com.nearme.play.window.QgAlertDialog;

public class StatementDialog {

    private Context mContext;
    private Dialog mDialog;
    /**
     * May be null; the agree handler checks for null before calling it.
     */
    private onAgreeClick mOnClick;

    /**
     * The context must be an Activity, because the disagree handler casts it to Activity to finish
     * it.
     */
    public StatementDialog(Context context, onAgreeClick onClick) {
        this.mContext = context;
        this.mOnClick = onClick;
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_statement, null);
        TextView tvContent = (TextView)contentView.findViewById(R.id.message_tv);
        // Lets a statement longer than the view scroll inside the TextView itself.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        // setCancelable(false) stops back and outside taps from closing the dialog, so the user
        // has to press one of the two buttons.
        mDialog =
            new QgAlertDialog.Builder(mContext, R.style.Theme_ColorSupport_Dialog_Alert).setView(contentView)
                .setTitle(BrandUtils.getStringOrEmpty(R.string.common_statement_title)).setCancelable(false)
                .setPositiveTextColor(mContext.getResources().getColor(R.color.colorYellowTintControlNormal))
                .setNegativeTextColor(mContext.getResources().getColor(R.color.colorYellowTintControlNormal))
                .setPositiveButton(R.string.common_btn_agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                       if(mOnClick != null ){
                           mOnClick.onAgree();
                       }
                    }
                }).setNegativeButton(R.string.common_btn_disagree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((Activity)mContext).finish();
                        System.exit(0);
                    }
                })
                .create();
        // On Android Q (API 29) or later a separate statement string is used.
        tvContent.setText(BrandUtils.getStringNoBrand(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q? R.string.common_statement_dialog_content_Q:R.string.common_statement_dialog_content));
        //隐私政策 特殊 链接处理  根据 tips_agree_info信息封装
        TextView layoutBottom =(TextView) contentView.findViewById(R.id.alert_tv);
        // The clickable ranges are found by searching this footer text for the two phrase strings,
        // so the phrases must appear there exactly as written.
        String bottomInfo = BrandUtils.getStringNoBrand(R.string.common_statement_tips_agree_info);
        String jumpUserProtocol = BrandUtils.getStringOrEmpty(R.string.common_statement_text_user_protocol);
        String jumpStatement = BrandUtils.getStringOrEmpty(R.string.common_statement_text_privacy_statement);
        // indexOf returns -1 when a phrase is absent.
        int index1 = bottomInfo.indexOf(jumpUserProtocol);
        int index2 = bottomInfo.indexOf(jumpStatement);

        QGLog.debug("StatementDialog","bootomInfo "+bottomInfo);
        QGLog.debug("StatementDialog","jumpUserProtocol "+jumpUserProtocol+", index1 "+index1);
        QGLog.debug("StatementDialog","jumpStatement "+jumpStatement+", index2 "+index2);
        SpannableString ss = new SpannableString(bottomInfo);

        // Links are added only when both phrases are found past the first character; otherwise the
        // footer shows as plain text. For example, a phrase found at index 5 with length 4 gets
        // spans over [5, 9).
        if (index1 > 0 && index2 > 0) {
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    //跳转到自己的app -用户协议
                    PrivacyWebActivity.start(mContext, 0, jumpUserProtocol);
                }
            }, index1, index1 + jumpUserProtocol.length(), 0);
            // This span changes only the paint: it sets colour C22 and turns the underline off, so
            // the link is coloured but not underlined.
            ss.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {

                    ds.setColor(mContext.getResources().getColor(R.color.C22));
                    ds.setUnderlineText(false);
                }
            }, index1, index1 + jumpUserProtocol.length(), 0);
            //隐私声明
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Type 1 selects the privacy statement.
                    PrivacyWebActivity.start(mContext, 1, jumpStatement);

                }
            }, index2, index2 + jumpStatement.length(), 0);
            ss.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(mContext.getResources().getColor(R.color.C22));
                    ds.setUnderlineText(false);
                }
            }, index2, index2 + jumpStatement.length(), 0);
        }
        layoutBottom.setText(ss);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        layoutBottom.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Exposes the built dialog, for example so callers can attach listeners; it is never null
     * after construction.
     */
    public Dialog getDialog() {
        return mDialog;
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    /**
     * Called when the user presses the agree button.
     */
    public interface onAgreeClick {
        void onAgree();
    }
}
