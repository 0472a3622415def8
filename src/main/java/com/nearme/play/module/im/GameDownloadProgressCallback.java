/*
 * Receives download progress for a game through a GamePreloadCallBack stub and mirrors it in the
 * IMActivity input stats. Values from 1 to 99 show as ongoing progress, and -1 shows a timeout at
 * 100. Any value of 100 or more, or below -1, shows completion at 100 and then, on
 * StatTaskExecutor, clears the selection and accepts the invitation for the message's action.
 */
package com.nearme.play.module.im;

import app.core.ImChatMessage;
import app.core.StatTaskExecutor;

import com.nearme.play.app_common.GamePreloadCallBack;
import com.nearme.play.log.QGLog;

class GameDownloadProgressCallback extends GamePreloadCallBack.Stub {
    final IMActivity activity;
    final String gameId;
    final String messageId;
    final ImChatMessage message;

    GameDownloadProgressCallback(IMActivity activity, String gameId, String messageId, ImChatMessage message) {
        this.activity = activity;
        this.gameId = gameId;
        this.messageId = messageId;
        this.message = message;
    }

    @Override
    public void dataCallBack(int progress) {
        QGLog.debug("IMActivity", "dataCallBack progress = " + progress);
        // Zero is dropped before the range test below, so it is never treated as completion.
        if (progress == 0) {
            return;
        }
        if (progress <= 0 || progress >= 100) {
            if (progress == -1) {
                activity.inputStats.postProgress(gameId, 100,
                        "下载超时");
            } else {
                activity.inputStats.postProgress(gameId, 100,
                        "游戏下载完成");
                QGLog.debug("IMActivity", "游戏下载完成");

                // Deselection and acceptance run on StatTaskExecutor rather than in this callback;
                // acceptance is skipped if the activity has no observer by the time the task runs.
                StatTaskExecutor.execute(() -> {
                    activity.viewModel.setFriendSelected(messageId, message.getActionId(), false);
                    if (activity.messageObserver != null) {
                        activity.viewModel.acceptInvitation(activity, message.getActionId(),
                                activity.messageObserver.getFriendUid());
                    }
                });
            }
        } else {
            // E.g. 45 posts 45 with the in-progress text.
            activity.inputStats.postProgress(gameId, progress, "正在下载游戏...");
        }
    }
}
