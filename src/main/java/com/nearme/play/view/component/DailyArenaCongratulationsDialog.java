/*
 * Builds the dialog from an inflated layout that shows the coin count, then adds two buttons. The
 * positive handler sends the click event first and only then runs the caller's action, so the
 * event goes out even when no action is given.
 */
package com.nearme.play.view.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nearme.play.app_common.R;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant.StatEvent;
import com.nearme.play.common.stat.StatManager;

/**
 * Tells the user the coins won in the daily arena. The positive button runs the given action (the
 * coin market) and reports the click with the arena's content id; the negative one just closes.
 */
public class DailyArenaCongratulationsDialog extends AlertDialog {

    public DailyArenaCongratulationsDialog(Activity activity, Runnable onPositiveClick, int coin,
                                           String realContId) {
        super(activity);
        // Inflated with no parent, so the root's own layout attributes are not applied until
        // setView places the view in the dialog.
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_daily_arena_congratulations, null);
        ((TextView) content.findViewById(R.id.dialog_daily_arena_coins)).setText("+" + coin);
        setView(content);
        setTitle(R.string.daily_arena_congratulations_title);
        setButton(BUTTON_POSITIVE, activity.getString(R.string.daily_arena_congratulations_positive),
            (DialogInterface dialog, int which) -> {
                StatAgent statAgent = StatManager.getInstance().createEvent(StatEvent.OVERSEA_RES_CLICK,
                    StatManager.getStatType(true));
                statAgent.putValue("rela_cont_id", realContId);
                statAgent.putValue("cont_type", "button");
                statAgent.send();
                // A null action is allowed. The click is then only reported, and the dialog closes
                // as AlertDialog buttons do.
                if (onPositiveClick != null) {
                    onPositiveClick.run();
                }
            });
        setButton(BUTTON_NEGATIVE, activity.getString(R.string.daily_arena_congratulations_negative),
            (DialogInterface dialog, int which) -> dialog.dismiss());
    }
}
