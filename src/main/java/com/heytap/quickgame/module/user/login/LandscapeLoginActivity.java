/*
 * Same login screen as LoginActivity, adding only a debug log of the current process name after
 * creation.
 */
package com.heytap.quickgame.module.user.login;

import android.os.Bundle;

import com.nearme.play.common.util.ProcessUtil;
import com.nearme.play.log.QGLog;

public class LandscapeLoginActivity extends LoginActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QGLog.debug("XGameExternalHelperImpl", "LandscapeLoginActivity" + ProcessUtil.getCurrentProcessName());
    }
}
