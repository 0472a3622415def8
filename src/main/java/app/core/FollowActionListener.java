/*
 * Serves as the follow handler attached to the head info while no follow relation is known. A
 * follow tap sends a follow-add request from the local player to the fighter and logs a click
 * event. A relation string delivered later through onError sets the followed flag and redraws the
 * dialog.
 */
package app.core;

import android.content.Context;

import com.nearme.play.log.QGLog;

class FollowActionListener implements PlayerHeadInfo.FollowListener {

    final BattleManager battleManager;
    final Context context;

    FollowActionListener(BattleManager battleManager, Context context) {
        this.battleManager = battleManager;
        this.context = context;
    }

    @Override
    public void onSuccess() {
        // Reads both players directly, so it relies on initAfterQuickLogin having resolved them;
        // AddFollowListener handles the reply and reaches back through this object.
        new FollowAddedRequest(battleManager.selfPlayer.id, battleManager.fighterPlayer.id).requestFollowed(new AddFollowListener(this));

        StatBuilder statBuilder = StatManager.getInstance().newEvent(context, "20_1002", "20_1002_001");
        statBuilder.addParam("mod_id", "10");
        statBuilder.addParam("page_id", "100");
        statBuilder.addParam("match_uid", battleManager.fighterPlayer == null ? "" : battleManager.fighterPlayer.id);
        statBuilder.addParam("cont_type", "popup");
        statBuilder.addParam("cont_desc", "user_info");
        statBuilder.addParam("rela_cont_type", "button");
        statBuilder.addParam("rela_cont_desc", "follow");
        statBuilder.send();
    }

    @Override
    public void onError(String followRelation) {
        // A null relation leaves the flag and the dialog untouched.
        if (followRelation == null) {
            return;
        }
        // Exact match only: a comma-separated relation that contains the fighter's id gives false
        // here, unlike the split check in showUserInfo.
        battleManager.userHeadInfo.followed = followRelation.equals(battleManager.fighterPlayer.id);
        if (battleManager.userInfoDialog != null) {
            battleManager.userInfoDialog.refresh(context, battleManager.userHeadInfo);
        } else {
            QGLog.debug(BattleManager.TAG, "FollowRelationChanged.onChange;UserInfoHeadDialog = null");
        }
    }
}
