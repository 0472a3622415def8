/*
 * Opens the settings screen under Robolectric, taps the e1b view and checks that the started
 * intent targets PrivacyActivity, then builds that activity from the same intent. It checks that
 * the statement title and the full message text are visible and that the heading reads as
 * expected. It taps the two clickable spans in the message; each must start PrivacyWebActivity
 * with a type extra (1 for the policy, 0 for the agreement) and the link's own words as its title.
 * Last, each link's colour must stand at a contrast ratio of at least 4.5 against the page
 * background.
 */
package com.nearme.play.module.others.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.others.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

/**
 * The privacy row of the settings opens the privacy page, whose text links the privacy policy and
 * the user agreement to their web pages.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    /** Taps the link over the given words of the text view; returns the page it opened. */
    private static Intent tapLink(PrivacyActivity page, TextView view, String words) {
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(words);
        // The span range covers exactly the looked-up words, and requiring exactly one span keeps
        // an absent or overlapping link from being tapped without notice.
        ClickableSpan[] links = text.getSpans(at, at + words.length(), ClickableSpan.class);
        assertEquals("one link over \"" + words + "\"", 1, links.length);
        // onClick is called directly, with no touch dispatch; the intent is then read from the
        // page's shadow, so the span must start its activity through the page.
        links[0].onClick(view);
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void settingsRowOpensThePageWhoseLinksOpenTheDocuments() {
        Application app = RuntimeEnvironment.getApplication();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        StartFlow.settle(Duration.ofMillis(100));
        StartFlow.tapShown(settings.findViewById(R.id.e1b));
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), open.getComponent().getClassName());
        // The page is built from the very intent the settings screen started, so any extras it
        // carries reach the page as in the real flow.
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, open).setup().get();
        StartFlow.settle(Duration.ofMillis(100));
        TextView message = page.findViewById(R.id.message_tv);
        assertTrue(StartFlow.visibleTexts(page.getWindow().getDecorView()).containsAll(Arrays.asList(
                app.getString(R.string.common_statement_title), message.getText().toString())));
        assertEquals("the heading fits a page opened from the settings", "Your privacy",
                ((TextView) page.findViewById(R.id.tv_statement_title)).getText().toString());

        String policy = app.getString(R.string.common_statement_text_privacy_statement);
        Intent web = tapLink(page, message, policy);
        assertEquals(PrivacyWebActivity.class.getName(), web.getComponent().getClassName());
        // The -1 default makes a missing type extra fail instead of passing as a real value.
        assertEquals(1, web.getIntExtra("type", -1));
        assertEquals(policy, web.getStringExtra("title"));

        String agreement = app.getString(R.string.common_statement_text_user_protocol);
        // getNextStartedActivity removes the intent it returns, so this call reads the agreement's
        // intent, not the policy's again.
        web = tapLink(page, message, agreement);
        // The agreement link must send type 0; with the -1 default, an absent extra cannot pass as
        // 0.
        assertEquals(0, web.getIntExtra("type", -1));
        assertEquals(agreement, web.getStringExtra("title"));

        // Both links read on the page's grey (the colour their spans paint over their words).
        int grey = ((ColorDrawable) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0).getBackground()).getColor();
        for (String words : new String[] {policy, agreement}) {
            // A fresh copy of the view's paint for each link, so colours set by one link's spans
            // do not carry over to the other.
            TextPaint paint = new TextPaint(message.getPaint());
            int at = message.getText().toString().indexOf(words);
            // Every CharacterStyle over the words is applied in turn, so the colour checked is the
            // one the last applied span leaves.
            for (CharacterStyle span : ((Spanned) message.getText()).getSpans(at, at + words.length(), CharacterStyle.class)) {
                span.updateDrawState(paint);
            }
            // 4.5 is the usual minimum contrast ratio for body text.
            assertTrue(words + " reads on the page", ColorUtils.calculateContrast(paint.getColor(), grey) >= 4.5);
        }
    }
}
