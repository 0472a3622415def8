/*
 * Shows the user-statement text in a bottom-sheet dialog that cannot be dragged or tapped away.
 * The privacy and protocol phrases in the text become clickable links that open
 * PrivacyWebActivity. Agree sets result 1; the exit button and the back key set result 10. Each of
 * the three paths finishes the activity and dismisses the dialog.
 */
package com.nearme.play.app;

import app.core.DisplayUtils;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.heytap.nearx.uikit.internal.widget.NearClickableSpan;
import com.heytap.nearx.uikit.utils.NearThemeOverlay;
import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog;
import com.heytap.nearx.uikit.widget.statement.NearFullPageStatement;
import com.nearme.play.app_common.R;
import com.nearme.play.common.util.BrandUtils;
import com.nearme.play.common.util.ButtonColorHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.others.privacy.PrivacyWebActivity;

public class StatementDialogActivity extends AppCompatActivity {
    /**
     * Created in onCreate and dismissed by the agree, exit and back-key handlers.
     */
    private NearBottomSheetDialog mDialog;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NearThemeOverlay.getInstance().applyThemeOverlays(this);
        setContentView(R.layout.activity_statement_dialog);
        (mDialog = new NearBottomSheetDialog(this, R.style.NXDefaultBottomSheetDialog)).setCanceledOnTouchOutside(false);
        NearFullPageStatement statement = new NearFullPageStatement(this);
        statement.setExitButtonText(getResources().getString(R.string.dialog_statement_exit));
        statement.setExitTextColor(ButtonColorHelper.getButtonColor(this, false));
        statement.setTitleText(getResources().getString(R.string.dialog_statement_title));
        statement.setButtonText(getResources().getString(R.string.dialog_statement_agree));
        statement.setAppStatement(getResources().getString(R.string.common_statement_dialog_content_new));
        // Picks the night or light text color from the current display mode.
        statement.getAppStatement()
                .setTextColor(DisplayUtils.isNightMode(this) ? getResources().getColor(R.color.stat_notice_to_users_text_night_color)
                : getResources().getColor(R.color.stat_notice_to_users_text_light_color));
        // Used only for logging below.
        String bottomInfo = BrandUtils.getStringNoBrand(R.string.common_statement_dialog_content_new);
        String privacyText = BrandUtils.getStringNoBrand(R.string.common_statement_text_privacy_statement);
        String protocolText = BrandUtils.getStringNoBrand(R.string.common_statement_text_user_protocol);
        String text = (String) statement.getAppStatement().getText();
        // indexOf returns -1 when a phrase is missing. setSpan then throws, the exception is
        // caught, and that phrase shows no link even though its click listener is still set.
        int privacyIndex = text.indexOf(privacyText);
        int protocolIndex = text.indexOf(protocolText);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        NearClickableSpan privacySpan = new NearClickableSpan(this);
        try {
            // Example: a link text of length 14 found at
            // index 5 spans characters 5 to 19.
            builder.setSpan(privacySpan, privacyIndex, privacyText.length() + privacyIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        privacySpan.setStatusBarClickListener(new NearClickableSpan.SpannableStrClickListener() {
            @Override
            public void onClick() {
                // Opens the privacy page with type 1 and the privacy phrase; the protocol link
                // passes 0 instead.
                PrivacyWebActivity.start(StatementDialogActivity.this, 1, privacyText);
            }
        });
        NearClickableSpan protocolSpan = new NearClickableSpan(this);
        // Only the protocol span gets an explicit click color; the privacy span keeps its default.
        protocolSpan.setClickTextColor(ColorStateList.valueOf(getResources()
                .getColor(R.color.stat_notice_to_users_link_text_color)));
        try {
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so unlike the privacy span, this span does
            // not grow when text is inserted at its end.
            builder.setSpan(protocolSpan, protocolIndex, protocolText.length() + protocolIndex, 33);
        } catch (Exception e) {
            e.printStackTrace();
        }
        protocolSpan.setStatusBarClickListener(new NearClickableSpan.SpannableStrClickListener() {
            @Override
            public void onClick() {
                PrivacyWebActivity.start(StatementDialogActivity.this, 0, protocolText);
            }
        });
        QGLog.debug("StatementDialogActivity", "bootomInfo " + bottomInfo);
        QGLog.debug("StatementDialogActivity", "jumpUserProtocol " + privacyText + ", index1 " + privacyIndex);
        QGLog.debug("StatementDialogActivity", "jumpStatement " + protocolText + ", index2 " + protocolIndex);
        // The spanned builder replaces the plain text, or the links would not show.
        statement.setAppStatement(builder);
        // LinkMovementMethod passes taps on to the ClickableSpans; without it the links do not
        // respond.
        statement.getAppStatement().setMovementMethod(LinkMovementMethod.getInstance());
        statement.setButtonListener(new NearFullPageStatement.OnButtonClickListener() {
            @Override
            public void onBottomButtonClick() {
                // The result is set before finish so that it reaches the caller.
                StatementDialogActivity.this.setResult(1);
                StatementDialogActivity.this.finish();
                StatementDialogActivity.this.mDialog.dismiss();
            }

            @Override
            public void onExitButtonClick() {
                // Exit reports 10, the same code the back key uses.
                StatementDialogActivity.this.setResult(10);
                StatementDialogActivity.this.finish();
                StatementDialogActivity.this.mDialog.dismiss();
            }
        });
        // Turns off dragging so the sheet cannot be swiped away.
        mDialog.getBehavior().setDraggable(false);
        mDialog.setContentView(statement);
        // View.INVISIBLE hides the drag handle but keeps its space.
        mDialog.getDragableLinearLayout().getDragView().setVisibility(View.INVISIBLE);
        mDialog.show();
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back key behaves like the exit button.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    StatementDialogActivity.this.setResult(10);
                    StatementDialogActivity.this.finish();
                    StatementDialogActivity.this.mDialog.dismiss();
                    // Returning true consumes the back key, so the dialog's default cancel
                    // handling does not run.
                    return true;
                }
                return false;
            }
        });
    }
}
