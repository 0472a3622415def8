/*
 * Shows the privacy screen: a title and a body text taken from string resources, where two phrases
 * inside the body become tappable. Tapping the privacy-statement phrase opens PrivacyWebActivity
 * with type 1, and tapping the user-protocol phrase opens it with type 0. Each tap passes the
 * phrase itself as the page title. The links exist only when both phrases are found inside the
 * body text.
 */
package com.nearme.play.module.others.privacy;

import app.core.ResourceKey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.nearme.play.app_common.R;
import com.nearme.play.common.util.BrandUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseStatActivity;

/**
 * 隐私政策界面
 */
public class PrivacyActivity extends BaseStatActivity {
    /**
     * Launches this screen from any Context. No extras are needed because all content comes from
     * resources.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("90", "900");
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews, which looks up message_tv and
        // tv_statement_title in it.
        setContentView(R.layout.privacy_activity);
        initViews();
    }

    private void initViews() {
        setBackBtn();
        setTitle(R.string.setting_privacy_title);
        TextView messageTv = (TextView) findViewById(R.id.message_tv);
        TextView tv_statement_title = findViewById(R.id.tv_statement_title);
        String pageContent = BrandUtils.getStringNoBrand(R.string.common_statement_page_content);
        String jumpStatement = BrandUtils.getStringOrEmpty(R.string.common_statement_text_privacy_statement);
        String jumpUserProtocol = BrandUtils.getStringOrEmpty(R.string.common_statement_text_user_protocol);
        String common_statement_title = BrandUtils.getStringOrEmpty(R.string.common_statement_title);
        tv_statement_title.setText(common_statement_title);
        // indexOf finds only the first occurrence and returns -1 when the phrase is absent.
        int index1 = pageContent.indexOf(jumpStatement);
        int index2 = pageContent.indexOf(jumpUserProtocol);
        SpannableString span = new SpannableString(pageContent);
        QGLog.debug("PrivacyActivity", "bootomInfo " + pageContent);
        QGLog.debug("PrivacyActivity", "jumpUserProtocol " + jumpStatement + ", index1 " + index1);
        QGLog.debug("PrivacyActivity", "jumpStatement " + jumpUserProtocol + ", index2 " + index2);

        // Links are added only when both phrases start after position 0; otherwise the body stays
        // plain. Example: with body "Read A and B" and phrases "A" and "B", index1 is 5 and index2
        // is 11, so the spans cover [5,6) and [11,12).
        if (index1 > 0 && index2 > 0) {
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Type 1, with the statement phrase as title. PrivacyWebActivity uses the type
                    // as an index into its loaded URL list.
                    PrivacyWebActivity.start(PrivacyActivity.this, 1, jumpStatement);
                }
            }, index1, index1 + jumpStatement.length(), 0);

            // Styles the same range as the link: text color C22 with the underline turned off.
            span.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.C22));
                    ds.setUnderlineText(false);
                }
            }, index1, index1 + jumpStatement.length(), 0);

            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    PrivacyWebActivity.start(PrivacyActivity.this, 0, jumpUserProtocol);
                }
            }, index2, index2 + jumpUserProtocol.length(), 0);

            span.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.C22));
                    ds.setUnderlineText(false);
                }
            }, index2, index2 + jumpUserProtocol.length(), 0);
        }

        messageTv.setText(span);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the phrases would not
        // react.
        messageTv.setMovementMethod(LinkMovementMethod.getInstance());

    }
}
