package com.oplus.play.module.share.component;

import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.oplus.play.module.welfare.component.assignment.AssignmentManager;

import java.util.Map;

/**
 * Share stats: exposure of a share card, a click on a share channel, the start and the result of
 * a share. Each event names what was shared (type and id), how (content type and description),
 * the target app and the channel (outer_channel for other apps, inner_channel_* for friends).
 */
public class ShareStatReporter {

    private static StatAgent event(StatConstant.StatEvent statEvent, String shareType, String contId,
                                   String contType, String contDesc) {
        StatAgent agent = StatManager.getInstance().createEvent(statEvent, StatManager.getStatType(true));
        agent.putValue("share_type", shareType);
        agent.putValue("cont_id", contId);
        agent.putValue("cont_type", contType);
        agent.putValue("cont_desc", contDesc);
        return agent;
    }

    public static void statExposure(String shareType, String contId, String contType, String contDesc) {
        event(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, shareType, contId, contType, contDesc).send();
    }

    public static void statClick(String shareType, String contId, String contType, String contDesc,
                                 String targetPkg, String channel) {
        StatAgent agent = event(StatConstant.StatEvent.OVERSEA_RES_CLICK, shareType, contId, contType, contDesc);
        agent.putValue("share_pkg", targetPkg);
        agent.putValue("share_channel", channel);
        agent.send();
    }

    public static void report(String shareType, String contId, String contType, String contDesc,
                              String targetPkg, String channel) {
        statClick(shareType, contId, contType, contDesc, targetPkg, channel);
    }

    public static void statResult(String shareType, String contId, String contType, String contDesc,
                                  String targetPkg, String channel, String result) {
        StatAgent agent = event(StatConstant.StatEvent.OVERSEA_RES_CLICK, shareType, contId, contType, contDesc);
        agent.putValue("share_pkg", targetPkg);
        agent.putValue("share_channel", channel);
        agent.putValue("share_result", result);
        agent.send();
    }

    /** toUids: the friends' uids joined by "|". */
    public static void reportShareStart(String shareType, String contId, String contType, String contDesc,
                                        String targetPkg, String channel, String toUids) {
        StatAgent agent = event(StatConstant.StatEvent.OVERSEA_RES_CLICK, shareType, contId, contType, contDesc);
        agent.putValue("share_pkg", targetPkg);
        agent.putValue("share_channel", channel);
        agent.putValue("share_result", "start");
        agent.putValue("share_uids", toUids);
        agent.send();
    }

    public static void reportShareResult(String shareType, String contId, String contType, String contDesc,
                                         String targetPkg, String channel, String result, String toUids) {
        StatAgent agent = event(StatConstant.StatEvent.OVERSEA_RES_CLICK, shareType, contId, contType, contDesc);
        agent.putValue("share_pkg", targetPkg);
        agent.putValue("share_channel", channel);
        agent.putValue("share_result", result);
        agent.putValue("share_uids", toUids);
        agent.send();
    }

    /**
     * A behaviour event of the user (the task system counts it, e.g. a share towards a share task):
     * type and action name it, values carries its data as JSON text.
     */
    public static void statEvent(String type, String action, String values, Map<String, Object> extra, String token) {
        AssignmentManager.getInstance().reportEvent(type, action, values, extra, token);
    }
}
