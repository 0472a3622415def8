/*
 * Settings screen with a switch for accepting invites and a row that opens the blacklist screen.
 * The switch starts from the stored preference, and each change updates the status text and writes
 * the preference back. The stat module and page are set to "50" and "502" on create and again on
 * each resume, and each resume also flushes pending launch stats.
 */
package com.heytap.quickgame.module.others.setting;

import app.core.ResourceKey;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivozo.widget.NearSwitch;
import com.heytap.quickgame.module.user.blacklist.BlackListActivity;
import com.nearme.play.card.impl.R;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatLaunchReporter;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.module.base.activity.BaseStatActivity;

public class SettingMessageActivity extends BaseStatActivity implements View.OnClickListener {
    private NearSwitch messageSwitch;
    private TextView statusText;
    private LinearLayout blacklistItem;

    private void initData() {
        setBackBtn();
        setTitle(R.string.str_message);
    }

    /**
     * Shows "allow" when invites are accepted and "not allow" otherwise.
     */
    private void updateStatusText(boolean isAcceptInvite) {
        statusText.setText(isAcceptInvite ? R.string.allow : R.string.not_allow);
    }

    private void initViews() {
        messageSwitch = (NearSwitch) findViewById(R.id.message_switch);
        statusText = (TextView) findViewById(R.id.status_text);
        // The stored value is applied before the listener is attached, so the initial state does
        // not trigger a write back.
        messageSwitch.setChecked(PrefHelper.isAcceptInviteSwitch(this));
        updateStatusText(messageSwitch.isChecked());
        messageSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateStatusText(isChecked);
            // Inside the listener, isChecked() returns the same value as isChecked, so the new
            // state is stored.
            PrefHelper.setAcceptInviteSwitch(this, messageSwitch.isChecked());
        });
        blacklistItem = (LinearLayout) findViewById(R.id.blacklist_item);
        blacklistItem.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.blacklist_item) {
            Intent intent = new Intent(this, BlackListActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("50", "502");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-sets the module and page on each resume, because onSafeCreate sets them only once.
        StatCache.getInstance().setModule("50");
        StatCache.getInstance().setPage("502");
        StatLaunchReporter.flushStat();
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        setContentView(R.layout.settings_message_layout);
        StatCache.getInstance().setModule("50");
        StatCache.getInstance().setPage("502");
        initViews();
        initData();
    }

    @Override
    protected boolean hasCardContent() {
        return true;
    }
}
