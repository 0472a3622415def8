/*
 * Drives the full-page statement screen under Robolectric: open builds the activity through resume
 * and lets queued work run, buttons collects the statement's Button children, and the single test
 * follows the user agreement link, the exit button and then the agree button on a second screen.
 * The "agree_protocol" preference is app state shared by both screens, so the exit path runs
 * first; its false check would mean nothing after an agree.
 */
package com.nearme.play.view.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Button;
import android.widget.TextView;

import com.heytap.nearx.uikit.widget.statement.NearFullPageStatement;
import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.nearme.play.common.util.preference.PreferenceHelper;
import com.nearme.play.module.others.privacy.PrivacyWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The full-page statement: its user agreement link opens the agreement; exiting answers
 * "cancelled" and stores no consent; agreeing stores the consent and answers OK.
 */
@RunWith(RobolectricTestRunner.class)
public class QgFullPageStatementActivityTest {

    /**
     * setup() runs the activity through create, start and resume; the short settle gives posted
     * work time to show the dialog that callers then fetch with StartFlow.showingDialog.
     */
    private static QgFullPageStatementActivity open(Application app) {
        QgFullPageStatementActivity activity = Robolectric.buildActivity(QgFullPageStatementActivity.class,
                new Intent(app, QgFullPageStatementActivity.class)).setup().get();
        StartFlow.settle(Duration.ofMillis(100));
        return activity;
    }

    /** The statement's two buttons: agree, then exit (this page gives them no text of its own). */
    private static Button[] buttons(Dialog page) {
        NearFullPageStatement statement = page.findViewById(R.id.full_test);
        List<Button> found = new ArrayList<>();
        // Only direct children are checked, and their child order decides which button lands at
        // which index.
        for (int i = 0; i < statement.getChildCount(); i++) {
            if (statement.getChildAt(i) instanceof Button) {
                found.add((Button) statement.getChildAt(i));
            }
        }
        // Exactly two are required because callers pick by index; with an extra or a missing
        // button, [0] and [1] would point at the wrong controls without failing.
        assertEquals(2, found.size());
        return found.toArray(new Button[0]);
    }

    @Test
    public void agreementLinkExitAndAgree() {
        Application app = RuntimeEnvironment.getApplication();
        QgFullPageStatementActivity activity = open(app);
        Dialog page = StartFlow.showingDialog();
        assertNotNull("the statement is shown", page);
        TextView statement = (TextView) StartFlow.findByText(page.getWindow().getDecorView(),
                app.getString(R.string.common_statement_dialog_content_new));
        assertNotNull(statement);
        String agreement = app.getString(R.string.common_statement_text_user_protocol);
        // indexOf places the agreement wording inside the whole statement text, so getSpans over
        // that range must find the one clickable span covering just that phrase.
        int at = statement.getText().toString().indexOf(agreement);
        ClickableSpan[] links = ((Spanned) statement.getText()).getSpans(at, at + agreement.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // Calling onClick directly skips touch dispatch; the activity it starts is read back from
        // the activity's shadow.
        links[0].onClick(statement);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyWebActivity.class.getName(), web.getComponent().getClassName());
        // The -1 default makes a missing "type" extra fail instead of passing as 0.
        assertEquals(0, web.getIntExtra("type", -1));

        StartFlow.tapShown(buttons(page)[1]); // exit
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertFalse(PreferenceHelper.getDefault(app).getBoolean("agree_protocol", false));

        // A fresh screen is needed because the first one is finishing after exit.
        QgFullPageStatementActivity second = open(app);
        StartFlow.tapShown(buttons(StartFlow.showingDialog())[0]); // agree
        assertEquals(Activity.RESULT_OK, shadowOf(second).getResultCode());
        assertTrue(PreferenceHelper.getDefault(app).getBoolean("agree_protocol", false));
    }
}
