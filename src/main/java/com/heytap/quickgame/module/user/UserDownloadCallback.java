/*
 * Hooks the end of a game download into UserActivity. On the user's own page it only logs and
 * returns false. On another user's page it shows an invite dialog and returns true, but only when
 * the presenter reports that game as available.
 */
package com.heytap.quickgame.module.user;

import app.core.GameStartProcesser;
import app.core.GameStartProgressCallback;
import app.core.ReadyCondition;

import com.nearme.play.log.QGLog;

class UserDownloadCallback extends GameStartProcesser {

    final UserActivity userActivity;

    UserDownloadCallback(UserActivity userActivity, ReadyCondition viewStub, GameStartProgressCallback resultCallback) {
        super(viewStub, resultCallback);
        this.userActivity = userActivity;
    }

    @Override
    public boolean onDownloadFinished(String pkgName) {
        if (userActivity.mIsSelf) {
            QGLog.debug("game_download", "下载成功，开始游戏");
            return false;
        }
        QGLog.debug("game_download", "下载成功，开始邀约");
        if (userActivity.mPresenter.isGameAvailable(pkgName)) {
            userActivity.showInviteDialog(pkgName);
            return true;
        }
        return false;
    }
}
