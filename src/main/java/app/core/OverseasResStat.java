/*
 * Sends statistics events for overseas resources. Each method creates an event from the
 * StatManager singleton with StatManager.getStatType(true), fills in the fixed module "30" and
 * page "300" fields plus its own content fields, and sends it at once. Nothing is kept between
 * calls.
 */
package app.core;

import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;

public class OverseasResStat {


    /**
     * Exposure event for a message. The type, content id and category id go into cont_desc,
     * rela_cont_id and rela_cont_type, and rela_cont_desc is always the literal "uid".
     */
    public static void reportExpose(String type, String contentId, String categoryId) {
        StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true));
        statAgent.putValue("mod_id", "30");
        statAgent.putValue("page_id", "300");
        statAgent.putValue("cont_type", "message");
        statAgent.putValue("cont_desc", type);
        statAgent.putValue("rela_cont_id", contentId);
        statAgent.putValue("rela_cont_type", categoryId);
        statAgent.putValue("rela_cont_desc", "uid");
        statAgent.send();
    }

    /**
     * Same fields as reportExpose, but sent as the click event, with the message id in
     * rela_cont_desc.
     */
    public static void reportClick(String type, String contentId, String categoryId, String messageId) {
        StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
        statAgent.putValue("mod_id", "30");
        statAgent.putValue("page_id", "300");
        statAgent.putValue("cont_type", "message");
        statAgent.putValue("cont_desc", type);
        statAgent.putValue("rela_cont_id", contentId);
        statAgent.putValue("rela_cont_type", categoryId);
        statAgent.putValue("rela_cont_desc", messageId);
        statAgent.send();
    }

    /**
     * Click on the friend-list button; cont_id is put explicitly as null.
     */
    public static void reportFriendListClick() {
        StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
        statAgent.putValue("mod_id", "30");
        statAgent.putValue("page_id", "300");
        statAgent.putValue("cont_id", null);
        statAgent.putValue("cont_type", "button");
        statAgent.putValue("cont_desc", "friend_list");
        statAgent.send();
    }

    /**
     * Sends exactly the event that reportFriendListClick sends.
     */
    public static void reportFriendList(String contentId) {
        reportFriendListClick();
    }

    /**
     * Click on the new-follow widget, with no related-content fields.
     */
    public static void reportNewFollowClick() {
        StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
        statAgent.putValue("mod_id", "30");
        statAgent.putValue("page_id", "300");
        statAgent.putValue("cont_type", "widget");
        statAgent.putValue("cont_desc", "new_follow");
        statAgent.send();
    }
}
