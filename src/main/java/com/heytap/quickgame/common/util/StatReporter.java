/*
 * Builds analytics events through StatManager: each method adds a click, expose or login
 * StatAgent, fills it with string key-value pairs and then sends it. Every method but
 * reportLoginClickWithPre sends at once; that one queues the agent on DeferredStatSender instead.
 * Many methods fix mod_id to "50" and page_id to "521" or "500", while the generic methods take
 * both from the caller. The public page and type strings are names for callers to pass in, and
 * this class does not read them.
 */
package com.heytap.quickgame.common.util;

import app.core.DeferredStatSender;

import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.ChannelUtils;
import com.nearme.play.module.base.PreLoginDtoRepository;

public class StatReporter {
    public static String settingPage = "Setting";
    public static String feedbackPage = "FeedbackAndHelp";
    public static String editPage = "Edit";
    public static String gameRecordPage = "Game_Record";
    public static String battleRecordPage = "Battle_Record";
    /**
     * facebookType and phoneType match the button values that reportEvent documents.
     */
    public static String facebookType = "facebook";
    public static String phoneType = "phone";

    /**
     * Match popup click on page 521: popup_type is always "3", and the match uid, popup text and
     * button label come from the caller.
     */
    public static void reportMatchClick(String matchUid, String popupDesc, String buttonContent) {
        StatAgent statAgent = StatManager.getInstance().add(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
        statAgent.putValue("mod_id", "50");
        statAgent.putValue("page_id", "521");
        statAgent.putValue("match_uid", matchUid);
        statAgent.putValue("popup_type", "3");
        statAgent.putValue("popup_desc", popupDesc);
        statAgent.putValue("button_content", buttonContent);

        statAgent.send();
    }

    /**
     * Click on a user item: cont_type is fixed to "user", the related content fields come from the
     * caller, and trace_id is read from ChannelUtils when the event is built.
     */
    public static void reportResClick(String buttonContent, String contId,
                                      String contDesc,
                                      String relaContType,
                                      String relaContDesc,
                                      String targetId,
                                      String algId) {
        StatAgent statAgent = StatManager.getInstance().add(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
        statAgent.putValue("mod_id", "50");
        statAgent.putValue("page_id", "521");
        statAgent.putValue("button_content", buttonContent);
        statAgent.putValue("cont_id", contId);
        statAgent.putValue("cont_type", "user");
        statAgent.putValue("cont_desc", contDesc);
        statAgent.putValue("rela_cont_type", relaContType);
        statAgent.putValue("rela_cont_desc", relaContDesc);
        statAgent.putValue("target_id", targetId);
        statAgent.putValue("alg_id", algId);
        statAgent.putValue("trace_id", ChannelUtils.getTraceId());
        statAgent.send();
    }

    /**
     * Exposure twin of reportMatchClick with the same fixed keys but no button label.
     */
    public static void reportMatchExpose(String matchUid, String popupDesc) {
        StatAgent statAgent = StatManager.getInstance().add(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true));
        statAgent.putValue("mod_id", "50");
        statAgent.putValue("page_id", "521");
        statAgent.putValue("match_uid", matchUid);
        statAgent.putValue("popup_type", "3");
        statAgent.putValue("popup_desc", popupDesc);

        statAgent.send();
    }

    /**
     * Maps the relation state to a button and description: 0 sends friend/friend, 1 follow/follow,
     * 2 follower/follower, and 3 sends friend or follow by isFriend with "someone_you_may_know";
     * any other state sends nothing.
     */
    public static void reportFollowExpose(int state, boolean isFriend, String contId, String contDesc, String algId) {
        switch (state) {
            case 3:
                if (isFriend) {
                    reportExpose("friend", contId, "someone_you_may_know", contDesc, algId);
                } else {
                    reportExpose("follow", contId, "someone_you_may_know", contDesc, algId);
                }
                break;
            case 1:
                // Arguments shift in these calls: the caller's contDesc lands in reportExpose's
                // targetId slot and the literal becomes cont_desc, so state 1 with contDesc "x"
                // sends cont_desc "follow" and target_id "x".
                reportExpose("follow", contId, "follow", contDesc, algId);
                break;
            case 2:
                reportExpose("follower", contId, "follower", contDesc, algId);
                break;
            case 0:
                reportExpose("friend", contId, "friend", contDesc, algId);
                break;
        }
    }

    /**
     * Shared sender for reportFollowExpose, with the same user-item keys as reportResClick but as
     * an exposure and without rela fields.
     */
    private static void reportExpose(String buttonContent,
                                     String contId,
                                     String contDesc,
                                     String targetId,
                                     String algId) {
        StatAgent statAgent = StatManager.getInstance().add(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true));
        statAgent.putValue("mod_id", "50");
        statAgent.putValue("page_id", "521");
        statAgent.putValue("button_content", buttonContent);
        statAgent.putValue("cont_id", contId);
        statAgent.putValue("cont_type", "user");
        statAgent.putValue("cont_desc", contDesc);
        statAgent.putValue("target_id", targetId);
        statAgent.putValue("alg_id", algId);
        statAgent.putValue("trace_id", ChannelUtils.getTraceId());
        statAgent.send();
    }

    /**
     * Generic click with only page_id, mod_id and button_content, all from the caller and with no
     * defaults.
     */
    public static void reportPageClick(String pageId, String modeId, String button) {
        StatAgent statAgent = StatManager.getInstance().add(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
        statAgent.putValue("page_id", pageId);
        statAgent.putValue("mod_id", modeId);
        statAgent.putValue("button_content", button);

        statAgent.send();
    }

    /**
     * rela_cont_type is always "apk", and no mod_id default is applied.
     */
    public static void reportRelaClick(String pageId, String modId, String buttonContent, String relaContId) {
        StatAgent statAgent = StatManager.getInstance().add(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
        statAgent.putValue("page_id", pageId);
        statAgent.putValue("mod_id", modId);
        statAgent.putValue("button_content", buttonContent);
        statAgent.putValue("rela_cont_id", relaContId);
        statAgent.putValue("rela_cont_type", "apk");
        statAgent.send();
    }

    /**
     * @param eventID stat event
     * @param button  按钮名称， eg:facebook, phone
     * @param pageId  page_id
     */
    public static void reportEvent(StatConstant.StatEvent eventID, String button, String pageId) {
        // The event type comes from the caller, so this one method covers any event that needs
        // only a page and a button; mod_id is fixed to "50".
        StatAgent statAgent = StatManager.getInstance().add(eventID, StatManager.getStatType(true));
        statAgent.putValue("mod_id", "50");
        statAgent.putValue("page_id", pageId);
        statAgent.putValue("button_content", button);

        statAgent.send();
    }

    public static void reportLoginClickWithPre(String page_id, String mod_id, String enter_env, String cont_desc, PreLoginDtoRepository preLoginDtoRepository) {
        // The agent is queued rather than sent, so when it goes out depends on DeferredStatSender.
        DeferredStatSender sender = DeferredStatSender.getInstance();
        StatAgent statAgent = StatManager.getInstance().add(StatConstant.StatEvent.OVERSEA_LOGIN_CLICK, StatManager.getStatType(true));
        statAgent.putValue("page_id", page_id);
        statAgent.putValue("mod_id", mod_id);
        statAgent.putValue("enter_env", enter_env);
        // The cont_desc argument is reported under login_channel, not cont_desc.
        statAgent.putValue("login_channel", cont_desc);
        // preLoginDtoRepository must be non-null; its pre-content type and description are copied
        // when the event is built.
        statAgent.putValue("pre_cont_type", preLoginDtoRepository.getPreContType());
        statAgent.putValue("pre_cont_desc", preLoginDtoRepository.getPreContDesc());
        sender.enqueue(statAgent);
    }

    /**
     * Sends at once and takes the pre-content description as a string, with no pre_cont_type key.
     */
    public static void reportLoginClick(String page_id, String mod_id, String enter_env, String cont_desc, String preLoginDesc) {
        StatAgent statAgent = StatManager.getInstance().add(StatConstant.StatEvent.OVERSEA_LOGIN_CLICK, StatManager.getStatType(true));
        statAgent.putValue("page_id", page_id);
        statAgent.putValue("mod_id", mod_id);
        statAgent.putValue("enter_env", enter_env);
        statAgent.putValue("login_channel", cont_desc);
        statAgent.putValue("pre_cont_desc", preLoginDesc);

        statAgent.send();
    }

    /**
     * Bare exposure with only page and mod ids.
     */
    public static void reportPageExpose(String pageId, String mod_id) {
        StatAgent statAgent = StatManager.getInstance().add(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true));
        statAgent.putValue("page_id", pageId);
        statAgent.putValue("mod_id", mod_id);

        statAgent.send();
    }

    /**
     * Same as reportPageExpose plus a button label.
     */
    public static void reportExposeWithButton(String pageId, String mod_id, String buttonContent) {
        StatAgent statAgent = StatManager.getInstance().add(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true));
        statAgent.putValue("page_id", pageId);
        statAgent.putValue("mod_id", mod_id);
        statAgent.putValue("button_content", buttonContent);

        statAgent.send();
    }


    /**
     * Click on page 500 with mod 50; reportWalletClick sends the same keys with the label fixed to
     * "My_wallet".
     */
    public static void reportPage500Click(String button) {
        StatAgent statAgent = StatManager.getInstance().add(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
        statAgent.putValue("mod_id", "50");
        statAgent.putValue("page_id", "500");
        statAgent.putValue("button_content", button);

        statAgent.send();
    }

    public static void reportWalletClick() {
        StatAgent statAgent = StatManager.getInstance().add(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
        statAgent.putValue("mod_id", "50");
        statAgent.putValue("page_id", "500");
        statAgent.putValue("button_content", "My_wallet");

        statAgent.send();
    }
}
