/*
 * Reacts to the download of a game that a chat invitation needs, on behalf of the IMActivity that
 * created it. A failure clears the selection for the game and message action, reloads the
 * conversation and stores the download-error tip. A success clears the same selection and sends
 * the invitation. The static IMActivity.logTag holds the id of the last message sent this way, so
 * a repeated success for the same message sends nothing.
 */
package com.nearme.play.module.im;

import app.core.GameDownloadViewModel;
import app.core.GameInfo;
import app.core.ImChatMessage;

import android.text.TextUtils;

import com.nearme.play.app_common.R;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.log.QGLog;

class GameDownloadCallback implements GameDownloadViewModel.DownloadCallback {
    final IMActivity activity;
    final GameInfo gameInfo;
    final ImChatMessage message;

    GameDownloadCallback(IMActivity activity, GameInfo gameInfo, ImChatMessage message) {
        this.activity = activity;
        this.gameInfo = gameInfo;
        this.message = message;
    }

    @Override
    public void onStart(String gameId) {

    }

    @Override
    public void onProgress(String gameId, int percentage) {

    }

    @Override
    public void onFailed(String gameId, int errorCode) {
        activity.viewModel.setFriendSelected(gameInfo.getGameId(), message.getActionId(), false);

        activity.viewModel.loadConversation(activity.messageObserver.getFriendUid());
        // Stores the string resource id of the error tip, not its text.
        ContextSettingsUtils.setIntValue(R.string.game_download_tips_download_game_error);
        QGLog.debug("game_download", "IMActivity  INITIAL_SEND_MESSAGE onError errorCdoe= " + errorCode);
    }

    @Override
    public void onSuccess(String gameId) {
        QGLog.debug("IMActivity", " downloading success send message mMessageId = " + IMActivity.logTag
                + " details message id = " + message.getMessageId());
        // Skipped when no observer is attached or when logTag already equals this message id; e.g.
        // two successes for message "m1" send once, because the first sets logTag to "m1".
        if (activity.messageObserver != null && !TextUtils.equals(IMActivity.logTag, message.getMessageId())) {
            // The invitation id is the peer uid followed by the current epoch millis; e.g. uid
            // "u42" at 123 ms gives "u42123".
            String inciteId = activity.messageObserver.getFriendUid() + System.currentTimeMillis();
            QGLog.debug("IMActivity", " downloading success send message inciteId = " + inciteId);
            activity.viewModel.setFriendSelected(gameInfo.getGameId(), message.getActionId(), false);
            activity.viewModel.sendInvitation(message.getMessageId(), activity.messageObserver.getFriendUid(),
                    gameId, activity.messageObserver.getExtraInfo(), activity.messageObserver.getLastTime(), inciteId);
            IMActivity.logTag = message.getMessageId();
        }

    }
}
