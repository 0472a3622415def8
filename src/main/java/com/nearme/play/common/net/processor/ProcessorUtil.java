/*
 * Drives the forced-offline flow. showUserOfflineDialog sends the user home and posts a
 * CodeMessageEvent. When a user is signed in, it shows one non-cancelable two-button dialog held
 * in a static field. One button records a relogin stat event and calls closeAll; the other signs
 * out the third-party token, posts a logout refresh, runs the privacy-page step and refreshes
 * message, friend and red-point data. TokenInvalidProcessor calls it with the main activity.
 */
package com.nearme.play.common.net.processor;

import app.core.ActivityStack;
import app.core.FriendManager;
import app.core.MessageBusinessApi;
import app.core.RedPointRefresher;
import app.core.ServiceLocatorHolder;
import app.core.UserService;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.event.CodeMessageEvent;
import com.nearme.play.common.event.HomeRefreshEvent;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.DialogUtil;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.main.BaseMainActivity;
import com.nearme.play.module.others.privacy.PrivacyDialogFragment;

import java.util.Set;

public class ProcessorUtil {
    /**
     * Keeps at most one offline dialog: the field is replaced only when no dialog exists or the
     * earlier one is no longer showing.
     */
    private static Dialog offlineDialog;

    static void refreshPrivacyState() {
        dismissPrivacyDialogs();
    }

    static void resetUserSession() {
        clearUserCaches();
    }

    private static void clearUserCaches() {
        ServiceLocatorHolder.get(MessageBusinessApi.class).refreshMessages();
        ServiceLocatorHolder.get(FriendManager.class).refreshFriendList();
        RedPointRefresher.refresh();
    }

    /**
     * Does nothing when the current activity is the main screen. Otherwise, when at least two
     * activities are on the stack, it asks the PrivacyDialogFragment service to open the privacy
     * page from the current activity and then finish that activity. With a single activity nothing
     * happens.
     */
    private static void dismissPrivacyDialogs() {
        Set<Activity> activityList = ActivityStack.getActivities();
        Activity activity = ActivityStack.getCurrentActivity();
        if (activity instanceof BaseMainActivity) {
            return;
        }
        if (activityList.size() >= 2) {
            App.getApp().getSettings().getService(PrivacyDialogFragment.class).openPrivacyPage(activity);
            App.getApp().getSettings().getService(PrivacyDialogFragment.class).finishActivity(activity);
        }
    }

    public static void showUserOfflineDialog(final Activity context) {
        QGLog.info("cgp-processorUtil", "userOfflineDialog  ");
        final User user = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
        // The token is captured before the dialog is built, so the logout button uses the token of
        // the user seen at that moment.
        final String token = user != null ? user.getPlatformToken() : null;
        // These two steps run on every call, even when no user is signed in or a dialog is already
        // showing.
        App.getApp().getSettings().getService(PrivacyDialogFragment.class).openHome(context);
        EventBusUtil.post(new CodeMessageEvent(12));
        if (user == null) {
            return;
        }
        // A repeat call while the dialog is visible falls through, so no second dialog is stacked.
        if (offlineDialog == null || !offlineDialog.isShowing()) {
            offlineDialog = DialogUtil.createQgTwoButtonDialog(context, context.getString(R.string.MainActivity_force_offline), "",
                    new DialogUtil.DialogButton(context.getString(R.string.MainActivity_force_offline_yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            offlineDialog.dismiss();
                            try {
                                UserService userService = ServiceLocatorHolder.get(UserService.class);
                                // The stat fields are mod_id 50, page_id 505 and the current
                                // user's uid. Any exception here, such as having no current user,
                                // is caught and printed, so closeAll still runs.
                                StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.DEV_OV_RELOGIN, StatManager.getStatType(true));
                                statAgent.putValue("mod_id", "50");
                                statAgent.putValue("page_id", "505");
                                statAgent.putValue("userId", userService.getCurrentUser().getUid());
                                statAgent.send();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            App.getApp().getSettings().getService(PrivacyDialogFragment.class).closeAll();
                        }
                    }),
                    new DialogUtil.DialogButton(App.getApp().getServiceRegistry().getStringByName("unlogin_name"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            QGLog.info("cgp-processorUtil", "onClick 推出 ");
                            UserService userService = ServiceLocatorHolder.get(UserService.class);
                            // Any token other than the empty string is passed to
                            // signOutThirdParty.
                            if (!"".equals(token)) {
                                QGLog.info("cgp-processorUtil", "signOutFromThird");
                                userService.signOutThirdParty(token);
                            }
                            // The steps run in this order: logout event, login-type message from
                            // the captured user, privacy step, cache refresh, then the same
                            // code-12 event as at the start, and finally dismissal.
                            EventBusUtil.post(new HomeRefreshEvent(HomeRefreshEvent.Status.logout));
                            App.getApp().getSettings().getService(PrivacyDialogFragment.class).showMessage(user.getLoginType());
                            refreshPrivacyState();
                            resetUserSession();
                            EventBusUtil.post(new CodeMessageEvent(12));
                            offlineDialog.dismiss();
                        }
                    }));
            // Not cancelable, so the back key or a touch outside cannot close it; the user must
            // press one of the two buttons.
            offlineDialog.setCancelable(false);
        }
    }
}
