/*
 * Base for activities that run a game stage in either the main process or a game process. Only
 * main-process instances register with GameLifecycleActivityManager on creation, and that manager
 * routes lifecycle errors to onGameLifecycleError. finishGameActivity picks the matching close
 * path, so in the main process the manager clears its tracked reference before the activity
 * finishes.
 */
package com.nearme.play.module.game.gameLifecycle;

import android.content.Intent;
import android.os.Bundle;

import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.qgipc.util.ProcessUtil;

/**
 * 开始游戏的Activity可能在主进程或游戏进程中
 * 在主进程中创建时会注册到GameLifecycleActivityManager
 * 子类需实现onGameLifecycleError，关闭页面时调用finishGameActivity
 */
public abstract class BaseGameLifecycleActivity extends BaseStatActivity {
    //新Intent到达时更新getIntent()的返回值
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onSafeCreate(final Bundle savedInstanceState) {
        if (ProcessUtil.isMainProcess()) {
            GameLifecycleActivityManager.getInstance().registerActivity(this);
        }
    }
    public abstract void onGameLifecycleError(int errorCode);

    protected void finishGameActivity() {
        if (ProcessUtil.isMainProcess()) {
            GameLifecycleActivityManager.getInstance().finishActivity(this);
        } else {
            finish();
        }
    }
}
