package com.nearme.play.view.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.nearme.play.app_common.R;

/**
 * The tips shown once before the first daily arena challenge; its continue button closes it and
 * starts the challenge.
 */
public class DailyArenaTipsDialog extends AlertDialog {

    public DailyArenaTipsDialog(Activity activity, Runnable onContinue) {
        super(activity);
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_daily_arena_tips, null);
        content.findViewById(R.id.dialog_daily_arena_continue).setOnClickListener(v -> {
            dismiss();
            if (onContinue != null) {
                onContinue.run();
            }
        });
        setView(content);
    }
}
