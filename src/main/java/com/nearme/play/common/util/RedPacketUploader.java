/*
 * Reports a game launch to the server for red packet activities. uploadGameDataForRedPacket maps
 * the game's platform type to an event type. It then asks getActivityIds which configured
 * activities are running now and accept that event type and game. It posts an ActivityUploadReq
 * only when at least one matches and a platform user is logged in with an id. The activity list is
 * read from a static field, and while it is null nothing matches and nothing is sent. The outcome
 * of the request is only logged.
 */
package com.nearme.play.common.util;

import app.core.AppContextProvider;
import app.core.GameInfo;
import app.core.NetClient;
import com.nearme.play.net.core.callback.ResponseCallback;
import app.core.ResponseError;
import app.core.ServiceLocatorHolder;
import app.core.UserAccountManager;
import app.core.UserService;

import android.content.Context;

import com.heytap.game.instant.platform.proto.activity.ActivityConfig;
import com.heytap.game.instant.platform.proto.activity.ActivityUploadReq;
import com.heytap.instant.game.web.proto.common.Response;
import com.nearme.common.util.AppContextHolder;
import app.core.CollectionUtils;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.params.HttpRequestConfig;
import com.nearme.play.net.core.params.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class RedPacketUploader {

    /**
     * Static and shared; null means no configs, which makes every lookup return null.
     */
    private static List<ActivityConfig> activityConfigs;

    /**
     * Returns null when there are no configs, otherwise a possibly empty list of ids.
     */
    private static List<String> getActivityIds(String packageName, int eventType) {
        if (activityConfigs == null) {
            QGLog.debug("redpacket", "getActivityIds:sActivityConfigs == null");
            return null;
        }

        long currentTime = System.currentTimeMillis();
        List<String> idList = new ArrayList<>();
        for (ActivityConfig config : activityConfigs) {
            // The time window is inclusive at both ends; configs outside it are only logged.
            if (currentTime <= config.getEndDate() && currentTime >= config.getStartDate()) {
                if (config != null && config.getEventTypeList() != null) {
                    List<Integer> configEventTypeList = config.getEventTypeList();
                    // The game check sits inside the loop over event types, so an id is added once
                    // for each list entry equal to eventType. A list holding the same type twice
                    // yields the id twice.
                    for (int configEventType : configEventTypeList) {
                        // A config not limited to games matches any package; a limited one matches
                        // only when its non-empty game list contains packageName.
                        if (!config.isGameLimited() || (!CollectionUtils.isEmpty(config.getGameList()) && config.getGameList()
                            .contains(packageName))) {
                            if (eventType == configEventType) {
                                idList.add(config.getActivityId());
                            }
                        }
                    }
                }
            } else {
                QGLog.debug("redpacket", "getActivityIds:ActivityConfig time error");
                QGLog.debug(
                    "redpacket",
                    "getActivityIds:currentTime:"
                        + currentTime
                        + " endDate:"
                        + config.getEndDate()
                        + " startDate:"
                        + config.getStartDate());
            }
        }
        return idList;
    }

    public static void uploadGameDataForRedPacket(Context context, GameInfo gameInfo) {
        if (gameInfo == null) {
            return;
        }

        int eventType;
        int gameType = gameInfo.getPlatformType();
        // Platform type 2 gives 32 when the platform flag is 1 and 64 otherwise, and every other
        // platform type gives 16. For example, type 2 with flag 0 is sent as 64.
        if (gameType == 2) {
            if (gameInfo.getPlatformFlag().intValue() == 1) {
                eventType = 32;
            } else {
                eventType = 64;
            }
        } else {
            eventType = 16;
        }
        List<String> activityIds = getActivityIds(gameInfo.getPkgName(), eventType);
        // With no matching running activity the method returns before looking up the user.
        if (activityIds == null || activityIds.size() == 0) {
            return;
        }
        User user = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
        // Requires a platform login and a user with an id; otherwise it returns silently.
        if (!UserAccountManager.isPlatformLoggedIn() || user == null || user.getId() == null) {
            return;
        }

        ActivityUploadReq activityUploadReq = new ActivityUploadReq();
        activityUploadReq.setUid(user.getId());
        // Channel is fixed at 2, and the event time is taken when the request is built.
        activityUploadReq.setChannel(2);
        activityUploadReq.setEventTime(System.currentTimeMillis());
        activityUploadReq.setEventType(eventType);
        activityUploadReq.setPkgName(gameInfo.getPkgName());
        activityUploadReq.setActivityIdList(activityIds);
        activityUploadReq.setClientVersion(AppContextHolder.getClientVersion(context));

        RequestParams.Builder builder = new RequestParams.Builder();
        builder.setBody(activityUploadReq);
        // The body goes out with the old protostuff content type; both outcomes are only logged
        // and nothing is retried.
        NetClient.httpPostWithConfig(
            AppContextProvider.getContext(),
            builder.build(),
            Response.class,
            new ResponseCallback<Response>() {
                @Override
                public void onFailure(ResponseError error) {
                    QGLog.error("redpacket", "getRedPacketConfig error=" + error);
                }

                @Override
                public void onSuccess(Response response) {
                    QGLog.debug("redpacket", "uploadGameDataForRedpacket success");
                }
            },
            HttpRequestConfig.ContentTypePRPTOSTUFFOLD);
    }
}
