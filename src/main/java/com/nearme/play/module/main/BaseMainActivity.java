/*
 * Base main activity that ends the whole process when it is destroyed after a back press. A static
 * flag is set by a back key the subclass doesn't consume or by sendExitProcessIntent, and cleared
 * by onResume.
 */
package com.nearme.play.module.main;

import android.view.KeyEvent;

import com.nearme.play.common.stat.OnlineTimeStat;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseAppCompatActivity;

public abstract class BaseMainActivity extends BaseAppCompatActivity {
    protected static boolean mBackExiting = false;

    public static void sendExitProcessIntent() {
        mBackExiting = true;
    }

    @Override
    protected void onDestroy() {
        PrefHelper.saveColorCache(this);
        super.onDestroy();
        if (mBackExiting){
            OnlineTimeStat.onAppDestroy();
        }
        if (mBackExiting) {
            // System.exit doesn't return, so QGLog.release below runs only when no exit is
            // pending.
            System.exit(0);
        }
        QGLog.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Set after onBackKeyPressed, so a key that the subclass consumes leaves no exit
            // pending.
            if (onBackKeyPressed()) {
                return true;
            }
            mBackExiting = true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public abstract boolean onBackKeyPressed();

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared so a flag left from an earlier back press doesn't end the process on a later
        // destroy.
        mBackExiting = false;
    }
}
