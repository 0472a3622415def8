/*
 * Maps app state onto red points and the unread badge. The message setters replace counts under
 * /message through RedPointManager, whose store sums them into /message. updateRedPointNumber then
 * uses login state, the assistant-message switch and the force-hide flag to pick the number to
 * publish. With isPush it goes out as a RedPointUpdateEvent on the event bus, otherwise straight
 * to the badge via BadgeUtil.
 */
package com.nearme.play.feature.redpoint;

import app.core.PushMessage;
import app.core.UserAccountManager;

import android.text.TextUtils;

import com.nearme.play.app.App;
import com.nearme.play.common.event.RedPointUpdateEvent;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.util.BadgeUtil;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.log.QGLog;

public class RedPointHelper {
    /**
     * Returns false unless allRedNum is positive and /message is not force-hidden and has a count
     * above zero. Logged in, it then needs friend counts above zero or the assistant switch on.
     * Logged out, it needs an assistant count above zero and the switch on. Example: logged in,
     * friends 0, assistant 2, switch off gives false.
     */
    private static boolean shouldShowRedPoint(int assistantRedNum, int allRedNum, int friendsRedNum) {
        App app = App.getApp();
         boolean isAssistantMessageSwitch = PrefHelper.isAssistantMessageSwitch(app);
        if (allRedNum > 0) {
            if (UserAccountManager.isPlatformLoggedIn()) {
                QGLog.debug("TAG", "isShowTitleMessageRedPointNum: " + RedPointManager.getInstance().getNumber("/message"));
                if (!RedPointManager.getInstance().isForceHidden("/message")) {
                    if (RedPointManager.getInstance().getNumber("/message") > 0) {
                        if (friendsRedNum > 0) {
                            return true;
                        }
                        if (friendsRedNum == 0 && isAssistantMessageSwitch) {
                            return true;
                        }

                    }
                }
                return false;
            } else {
                if (assistantRedNum > 0) {
                    if (!RedPointManager.getInstance().isForceHidden("/message")) {
                        if (RedPointManager.getInstance().getNumber("/message") > 0) {
                            if (isAssistantMessageSwitch) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The point is shown before its count is replaced, but updateNumber then sets the shown flag
     * to number > 0, so a number of 0 leaves the point hidden despite the show call.
     */
    public static void setAssistantRedPoint(int number, PushMessage message, boolean isPush) {
        RedPointManager.getInstance().show("/message/assistant");
        RedPointManager.getInstance().updateNumber("/message/assistant", number, RedPointCalculateType.Replace);
        updateRedPointNumber(message, isPush);
    }

    /**
     * Publishes through the event bus with no message attached.
     */
    public static void setFriendsRedPoint(int number) {
        RedPointManager.getInstance().updateNumber("/message/friends_message", number, RedPointCalculateType.Replace);
        updateRedPointNumber(null, true);
    }

    public static void updateRedPointNumber(PushMessage message, boolean isPush) {
        QGLog.debug("app_push", "updateRedPointNumber 1");
        int messageRedNum = RedPointManager.getInstance().getNumber("/message");
        int assistantRedNum = RedPointManager.getInstance().getNumber("/message/assistant");
        // These reads return each child's stored count as is, so force-hidden children are counted
        // here although the /message total leaves them out.
        int allRedNum = RedPointManager.getInstance().getNumber("/message/assistant") + RedPointManager.getInstance().getNumber("/message/friends_message") + RedPointManager.getInstance().getNumber("/message/friends_apply");
        int friendsRedNum = RedPointManager.getInstance().getNumber("/message/friends_message") + RedPointManager.getInstance().getNumber("/message/friends_apply");
        QGLog.debug("app_push", "updateRedPointNumber 2 allRedNum=" + allRedNum);
        // Positive total but nothing should show: 0 is published to the event bus or the badge.
        if (allRedNum > 0 && !shouldShowRedPoint(assistantRedNum, allRedNum, friendsRedNum)) {
            QGLog.debug("app_push", "updateRedPointNumber 2.1");
            if (isPush) {
                EventBusUtil.post(new RedPointUpdateEvent(0, message));
            } else {
                BadgeUtil.setBadgeCount(0, App.getApp().getApplicationContext());
            }
        } else if(allRedNum > 0 && shouldShowRedPoint(assistantRedNum, allRedNum, friendsRedNum)) {
            QGLog.debug("app_push", "updateRedPointNumber 2.2");
            // Reached with the switch off only when logged in with friend counts above zero, the
            // sole path where shouldShowRedPoint is true with the switch off. Example: /message 5
            // from assistant 2 and friends 3 publishes 3.
            if (!PrefHelper.isAssistantMessageSwitch(App.getApp())) {
                // assistant messages are switched off, so they do not count towards the badge
                messageRedNum = messageRedNum - assistantRedNum;
                if (isPush) {
                    EventBusUtil.post(new RedPointUpdateEvent(messageRedNum, message));
                } else {
                    BadgeUtil.setBadgeCount(messageRedNum, App.getApp().getApplicationContext());
                }
            } else {
                if (isPush) {
                    EventBusUtil.post(new RedPointUpdateEvent(messageRedNum, message));
                } else {
                    BadgeUtil.setBadgeCount(messageRedNum, App.getApp().getApplicationContext());
                }
            }
        } else if (allRedNum == 0){
            QGLog.debug("app_push", "updateRedPointNumber 2.3");
            if (isPush) {
                EventBusUtil.post(new RedPointUpdateEvent(0, message));
            } else {
                BadgeUtil.setBadgeCount(0, App.getApp().getApplicationContext());
            }
        }
    }

    /**
     * dumpInfo only logs the current flags and numbers first. Because /mine/edit_info is built as
     * non-expandable, these calls change only the field points, not /mine/edit_info or anything
     * above it.
     */
    public static void updateEditInfoRedPoints(User user){
        RedPointManager redPointManager = RedPointManager.getInstance();
        RedPointManager.getInstance().dumpInfo();
        if(TextUtils.isEmpty(user.getActualNickName())){
            redPointManager.show("/mine/edit_info/nickname");
        }else{
            redPointManager.hide("/mine/edit_info/nickname");
        }
        if(TextUtils.isEmpty(user.getActualAvatar())){
            redPointManager.show("/mine/edit_info/icon");
        }else{
            redPointManager.hide("/mine/edit_info/icon");
        }
        if(user.getBirthday() == null){
            redPointManager.show("/mine/edit_info/birthday");
        }else{
            redPointManager.hide("/mine/edit_info/birthday");
        }
        if(TextUtils.isEmpty(user.getLocation())){
            redPointManager.show("/mine/edit_info/location");
        }else{
            redPointManager.hide("/mine/edit_info/location");
        }
        String sex = user.getSex();
        // Any other sex value, including null, counts as unset.
        if("M".equals(sex) || "F".equals(sex)){
            redPointManager.hide("/mine/edit_info/sex");
        }else{
            redPointManager.show("/mine/edit_info/sex");
        }
        if(TextUtils.isEmpty(user.getSignature())){
            redPointManager.show("/mine/edit_info/sign");
        }else{
            redPointManager.hide("/mine/edit_info/sign");
        }
    }
}
