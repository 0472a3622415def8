/*
 * Handles the result of preparing game resources after the user accepts a battle invite. It holds
 * the dialog, battle id, invite DTO, shared stat map and converted game info, all captured at
 * click time. Failure clears the friend's selected mark and passes the download-error string
 * resource to ContextSettingsUtils. Success clears the mark, accepts the invitation through the
 * dialog's view model and reports an accept click.
 */
package com.nearme.play.common.innernmsg;

import app.core.GameDownloadViewModel;
import app.core.GameInfo;

import com.heytap.game.instant.platform.proto.common.InviteGameToastInfoDto;
import com.nearme.play.app.App;
import com.nearme.play.app.StatReporter;
import com.nearme.play.app_common.R;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.log.QGLog;

import java.util.HashMap;

class InviteDownloadCallback implements GameDownloadViewModel.DownloadCallback {
    final BattleInviteMsgController.BattleInviteDialog dialog;
    final String battleId;
    final InviteGameToastInfoDto inviteDto;
    /**
     * The same map instance the dialog built at show time, so its page fields describe that moment
     * rather than the moment of completion.
     */
    final HashMap statParams;
    final GameInfo gameInfo;

    InviteDownloadCallback(BattleInviteMsgController.BattleInviteDialog dialog, String battleId, InviteGameToastInfoDto inviteDto, HashMap statParams, GameInfo gameInfo) {
        this.dialog = dialog;
        this.battleId = battleId;
        this.inviteDto = inviteDto;
        this.statParams = statParams;
        this.gameInfo = gameInfo;
    }

    @Override
    public void onFailed(String gamePkg, int errorCode) {
        // Undoes the mark set when accept was clicked, so the invite can be chosen again.
        dialog.viewModel.setFriendSelected(gamePkg, battleId, false);
        ContextSettingsUtils.setIntValue(R.string.game_download_tips_download_game_error);
        QGLog.debug("game_download", "IMActivity im_item_accept_btn onError 下载出错 errorCode：" + errorCode);
    }

    @Override
    public void onStart(String gamePkg) {
    }

    @Override
    public void onProgress(String gamePkg, int percent) {
    }

    @Override
    public void onSuccess(String gamePkg) {
        QGLog.debug("ccc", "游戏下载完成");
        //取消选中状态
        dialog.viewModel.setFriendSelected(gamePkg, battleId, false);
        // The dialog was asked to close right after preparation began, yet its view model, owner
        // activity and checkbox are still read here; the inviter's uid identifies whom to join.
        dialog.viewModel.acceptInvitation(dialog.getOwnerActivity(), battleId, inviteDto.getUid());
        // 统计
        StatReporter serviceRegistry = App.getApp().getServiceRegistry();
        StatAgent contAgent = StatManager.getInstance()
            .createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager
                .getStatType(true));
        contAgent.putAll(statParams);
        contAgent.putValue("cont_type", "popup");
        contAgent.putValue("cont_desc", "game_invite");
        contAgent.putValue("rela_cont_type", "button");
        contAgent.putValue("rela_cont_desc", "yes");
        // Tick state is read when preparation completes, not at the click.
        contAgent.putValue("is_add_tick", dialog.forbidCheck.isChecked() ? "1" : "0");
        StatAgent clickDetailAgent = StatManager.getInstance()
            .createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager
                .getStatType(true));
        clickDetailAgent.putAll(statParams);
        clickDetailAgent.putValue("app_version_id", "" + gameInfo.getVersionId());
        // The package comes from the callback argument rather than from gameInfo.
        clickDetailAgent.putValue("pkg_name", gamePkg);
        clickDetailAgent.putValue("popup_type", "3");
        clickDetailAgent.putValue("popup_desc", "game_invite");
        clickDetailAgent.putValue("button_content", "accept");
        clickDetailAgent.putValue("result_code", dialog.forbidCheck.isChecked() ? "1" : "0");
        serviceRegistry.mergeStatData(contAgent, clickDetailAgent);
    }
}
