/*
 * A background service that listens for pushed system messages and routes them by type. On
 * creation it loads stored system messages, then subscribes to protostuff push 101 with SysMsgDTO
 * as the payload class. Types 10000 and 20000 go to the friends manager and the service registry.
 * Types 10050 and 20002 are shown as battle invites through the cached type-0 invite view, with an
 * exposure report when it accepts them. Type 20003 goes to the daily arena reward handler.
 */
package com.nearme.play.common.innernmsg;

import app.core.ActivityStack;
import app.core.DailyArenaHelper;
import app.core.FriendManager;
import app.core.FriendsManager;
import app.core.HttpRequestUtil;
import app.core.ServiceLocatorHolder;
import app.core.ResourceKey;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.gson.Gson;
import com.heytap.game.instant.platform.proto.common.InviteGameToastInfoDto;
import com.heytap.game.instant.platform.proto.common.SysMsgDTO;
import com.nearme.play.app.App;
import com.nearme.play.app.StatReporter;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.stat.StatPageProvider;
import com.nearme.play.log.QGLog;

import java.util.HashMap;

public class InnerMsgService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        // The cast assumes the locator returns a FriendsManager for FriendManager.class.
        FriendsManager friendsManager = (FriendsManager) ServiceLocatorHolder.get(FriendManager.class);
        friendsManager.loadSysMessage();
        // The subscription is made once per service creation, and its callback keeps
        // friendsManager captured.
        HttpRequestUtil.subscribeProtostuff(101, SysMsgDTO.class, dto -> {

            QGLog.debug("WSProtoProxy", new Gson().toJson(dto.getSystemMsgContent()));
            if(dto.getSystemMsgType() == 10000 || dto.getSystemMsgType() == 20000) {
                friendsManager.loadSysMessageFromDto(dto);
                App.getApp().getServiceRegistry().handleSysMessage(dto);
            } else if(dto.getSystemMsgType() == 10050 || dto.getSystemMsgType() == 20002) {
                // Returns the cached controller after refreshing its dialog for the current
                // activity; block rules are applied inside showInvite.
                InviteMsgView view = InviteViewProvider.getView(0, false);
                // The payload is cast to the invite type on this branch only.
                InviteGameToastInfoDto content = (InviteGameToastInfoDto) dto.getSystemMsgContent();
                // Exposure is counted only when showInvite returns true, that is, when no block rule
                // stopped the invite.
                if(view.showInvite(content)) {
                    // 统计
                    if (content.getGameInfoDtoP()==null){
                        // Without game info no exposure is reported, though the invite may already
                        // be on screen.
                        return;
                    }
                    // Unlike the dialog's click parameters, these carry no experiment_id.
                    HashMap<String, String> statParams = new HashMap<>();
                    statParams.put("app_id", "" + content.getGameInfoDtoP().getAppId());
                    statParams.put("match_uid", content.getUid());
                    Activity activity = ActivityStack.getCurrentActivity();
                    if (activity instanceof StatPageProvider) {
                        StatPageProvider provider = (StatPageProvider) activity;
                        ResourceKey pageInfo = provider.onCreateStatPageInfo();
                        if (pageInfo != null) {
                            statParams.put("mod_id", pageInfo.id);
                            statParams.put("page_id", pageInfo.name);
                        }
                    }
                    StatReporter serviceRegistry = App.getApp().getServiceRegistry();
                    StatAgent contAgent = StatManager.getInstance()
                        .createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, StatManager
                            .getStatType(true));
                    contAgent.putAll(statParams);
                    contAgent.putValue("cont_type", "popup");
                    contAgent.putValue("cont_desc", "game_invite");
                    StatAgent contDetailAgent = StatManager.getInstance()
                        .createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, StatManager
                            .getStatType(true));
                    contDetailAgent.putAll(statParams);
                    // Version and package come from the raw game DTO here, while the click reports
                    // read the converted GameInfo.
                    contDetailAgent.putValue("app_version_id", "" + content.getGameInfoDtoP().getvId());
                    contDetailAgent.putValue("pkg_name", content.getGameInfoDtoP().getGameID());
                    contDetailAgent.putValue("popup_type", "3");
                    contDetailAgent.putValue("popup_desc", "game_invite");
                    serviceRegistry.mergeStatData(contAgent, contDetailAgent);
                }

            } else if (dto.getSystemMsgType() == 20003){
                try {
                    // Reward handling errors are printed and kept from propagating out of the
                    // subscription callback.
                    DailyArenaHelper.handleRewardMessage(dto);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not recreated by the system after being killed, so the subscription lasts only as long
        // as this instance.
        return START_NOT_STICKY;
    }

}
