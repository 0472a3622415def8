package com.nearme.play.view.component;

import android.app.Activity;

import com.heytap.nearx.uikit.widget.statement.NearFullPageStatement;
import com.nearme.play.common.util.preference.PreferenceHelper;

/**
 * The buttons of the full-page statement: agreeing stores the consent ("agree_protocol", as the
 * launcher's consent sheet does) and closes the page with RESULT_OK; exiting closes it with
 * RESULT_CANCELED and stores nothing.
 */
public class StatementButtonListener implements NearFullPageStatement.OnButtonClickListener {
    private final Activity activity;

    public StatementButtonListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBottomButtonClick() {
        PreferenceHelper.getDefault(activity).put("agree_protocol", true);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onExitButtonClick() {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
