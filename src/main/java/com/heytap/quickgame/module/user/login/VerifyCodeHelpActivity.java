/*
 * Help screen for verification codes that sets its layout and title in onSafeCreate. It reports no
 * page statistics because onCreateStatPageInfo returns null.
 */
package com.heytap.quickgame.module.user.login;

import android.os.Bundle;

import app.core.ResourceKey;

import com.nearme.play.module.base.activity.BaseStatActivity;

public final class VerifyCodeHelpActivity extends BaseStatActivity {

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_verify_code_help_layout);
        setTitle(R.string.verification_code_help_title);
    }

    /**
     * No page statistics are attached.
     */
    @Override
    public ResourceKey onCreateStatPageInfo() {
        return null;
    }
}
