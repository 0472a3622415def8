/*
 * Activity that inherits the game base class with empty engine and shortcut hooks, and tests
 * relaunching a game. test reads raw_hap_uri from its own launch extras, starts it as a VIEW
 * intent in a new, cleared task, then kills its own process. GameTest is an empty subclass with
 * the same behaviour.
 */
package com.nearme.instant.quickgame;

import app.core.Identifier;
import app.core.ShortcutHelper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.view.View;

public class Test extends AbsGameActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.test);
    }

    /**
     * Unlike CommandService, the URI is used as plain VIEW data rather than parsed as an intent:
     * URI, and no extras or original flags are carried over.
     */
    public void test(View view) {
        Bundle bundle = getIntent().getExtras();
        String rawHapUri = bundle.getString("raw_hap_uri", null);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(rawHapUri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Drop FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
        intent.setFlags(intent.getFlags() & ~0x00100000);
        startActivity(intent);
        // The process is killed right after startActivity returns, so anything after this line in
        // the process never runs.
        int pid = Process.myPid();
        if (pid > 0) {
            Process.killProcess(pid);
        }
    }

    public static class GameTest extends Test {}

    @Override
    public void onEngineReady() {

    }

    @Override
    protected ShortcutHelper.ShortcutRequest buildShortcutInfo(Identifier data) {
        return null;
    }
}
