/*
 * Opens StatementDialogActivity under Robolectric and works on the sheet it shows, found through
 * StartFlow.showingDialog. The first instance checks the sheet's text and Exit contrast, clicks
 * the policy span, then taps Agree. That finishes the activity, so a second instance is opened for
 * the back key. Results and started activities are read from each activity's Robolectric shadow.
 */
package com.nearme.play.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.nearme.play.module.others.privacy.PrivacyWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The statement sheet: its privacy policy link opens the policy page; agreeing answers 1 and the
 * back key answers 10 (as exiting does), each closing the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StatementDialogActivityTest {

    /**
     * After setup, a 100 ms settle lets the sheet's dialog appear before a caller asks
     * StartFlow.showingDialog for it.
     */
    private static StatementDialogActivity open(Application app) {
        StatementDialogActivity activity = Robolectric.buildActivity(StatementDialogActivity.class,
                new Intent(app, StatementDialogActivity.class)).setup().get();
        StartFlow.settle(Duration.ofMillis(100));
        return activity;
    }

    @Test
    public void policyLinkAgreeAndBack() {
        Application app = RuntimeEnvironment.getApplication();
        StatementDialogActivity activity = open(app);
        Dialog sheet = StartFlow.showingDialog();
        assertNotNull("the statement sheet is shown", sheet);
        // The TextView is found by the whole statement string resource, so the span lookup below
        // works on the view that holds the link.
        TextView statement = (TextView) StartFlow.findByText(sheet.getWindow().getDecorView(),
                app.getString(R.string.common_statement_dialog_content_new));
        assertNotNull(statement);
        TextView exit = (TextView) StartFlow.findByText(sheet.getWindow().getDecorView(), app.getString(R.string.dialog_statement_exit));
        // 4.5 is the WCAG minimum contrast ratio for normal text.
        assertTrue("Exit reads on the sheet", exit.isShown() && com.heytap.quickgame.module.user.EditProfileTest.contrastOnFill(exit) >= 4.5);
        String policy = app.getString(R.string.common_statement_text_privacy_statement);
        // The span search is limited to the exact range of the privacy phrase inside the
        // statement. It must find one ClickableSpan there, not one elsewhere in the text.
        int at = statement.getText().toString().indexOf(policy);
        ClickableSpan[] links = ((Spanned) statement.getText()).getSpans(at, at + policy.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // The span's onClick is called directly, as a tap on the link would call it.
        links[0].onClick(statement);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(1, web.getIntExtra("type", -1));

        assertTrue(StartFlow.tap(sheet, app.getString(R.string.dialog_statement_agree)));
        assertEquals(1, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        // A new activity is needed because Agree finished the first one; showingDialog now returns
        // the new sheet.
        StatementDialogActivity second = open(app);
        Dialog sheet2 = StartFlow.showingDialog();
        // The back key goes to the dialog, which holds focus while the sheet is up; the activity
        // still answers 10 and finishes.
        sheet2.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(10, shadowOf(second).getResultCode());
        assertTrue(second.isFinishing());
    }
}
