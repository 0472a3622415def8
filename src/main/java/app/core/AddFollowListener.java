/*
 * Handles, on the UI thread, the server's reply to the follow request that
 * FollowActionListener.onSuccess sends. Only a SUCCESS code with Boolean true data marks the
 * fighter as followed. In that case it writes into the BattleManager reached through the wrapped
 * FollowActionListener, and reuses that listener's context to redraw the open dialog. Every other
 * outcome is only logged.
 */
package app.core;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.nearme.play.log.QGLog;
import com.nearme.transaction.TransactionEndUIListener;

class AddFollowListener extends TransactionEndUIListener<Response<?>> {

    /**
     * Gives access to the shared BattleManager, whose relation, head info and dialog are updated,
     * and to the Context used for the redraw.
     */
    final FollowActionListener followListener;

    AddFollowListener(FollowActionListener followActionListener) {
        this.followListener = followActionListener;
    }

    @Override
    protected void onTransactionSuccessUI(int requestCode, int statusCode, int responseCode, Response<?> result) {
        if (result != null) {
            if (ResponseCode.SUCCESS.getCode().equals(result.getCode())) {
                Object response = result.getData();
                // A SUCCESS code whose data is not a Boolean falls through without any log.
                if (response instanceof Boolean) {
                    if (((Boolean) response)) {
                        // Replaces any earlier relation string with just the fighter's id, so a
                        // later showUserInfo on the fighter finds an exact match and shows it as
                        // followed.
                        followListener.battleManager.followRelation = followListener.battleManager.fighterPlayer.id;
                        if (followListener.battleManager.userHeadInfo != null) {
                            followListener.battleManager.userHeadInfo.followed = true;
                        }
                        if (followListener.battleManager.userInfoDialog != null) {
                            followListener.battleManager.userInfoDialog.refresh(followListener.context, followListener.battleManager.userHeadInfo);
                        }
                        QGLog.debug(BattleManager.TAG, "add to follow success, data = " + response);
                    } else {
                        QGLog.debug(BattleManager.TAG, "add to follow fail ,reason " + result.getMsg());
                    }
                }
            } else {
                QGLog.debug(BattleManager.TAG, "add to follow fail ,reason " + result.getMsg());
            }
        } else {
            QGLog.debug(BattleManager.TAG, "add to follow fail ,reason result = null");
        }
    }

    @Override
    protected void onTransactionFailedUI(int requestCode, int statusCode, int responseCode, Object result) {
        QGLog.debug(BattleManager.TAG, "add to follow fail ,reason = " + result.toString());
    }
}
