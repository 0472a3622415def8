/*
 * Holds the invite block configuration, read once from common config at construction. It decides
 * which pages suppress invites, how long an invite stays on screen, and how long a user mute
 * lasts.
 */
package com.nearme.play.common.innernmsg;

import app.core.ActivityStack;
import app.core.DailyArenaRepository;

import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.util.CommonConfigUtil;

import java.util.Arrays;
import java.util.List;

public class InviteBlockPolicy {

    private List<String> activityWhitelist = Arrays.asList(new String[]{
            "AdH5Activity", "IMActivity", "OneClickGameActivity",
            "BattleMatchActivity", "UpgradeActivity", "EditUserActivity",
            "CommonEditActivity", "PrivacyActivity", "EndGameActivity"
    });

    private int intervalSeconds;
    private boolean isMinuteUnit;
    private int duration;


    public InviteBlockPolicy() {
        String forbidTime = CommonConfigUtil.getBattleInviteForbidTime();
        // Config is a number followed by a one-character unit: "30m" gives 30 minutes, and any
        // string without 'm', such as "2h", gives hours.
        isMinuteUnit = forbidTime.contains("m");
        duration = Integer.parseInt(forbidTime.substring(0, forbidTime.length() - 1));
        intervalSeconds = CommonConfigUtil.getBattleInviteDisplayTime();
    }

    public int getIntervalMillis() {
        // Display time in config is in seconds; for example, 5 becomes 5000 ms.
        return intervalSeconds * 1000;
    }

    public void setDialogShowing(boolean showing) {
    }

    public String getDescription() {
        if (isMinuteUnit) {
            return App.getApp().getResources().getQuantityString(R.plurals.forbid_invite_option_des_minute_time_minute,
                    duration, duration);
        }
        return App.getApp().getResources().getQuantityString(R.plurals.forbid_invite_option_des_time_hour,
                duration, duration);
    }

    public int getForbidMillis() {
        // Example: "2h" gives 2 * 3600 * 1000 = 7,200,000 ms.
        return duration * (isMinuteUnit ? 60 : 3600) * 1000;
    }

    public boolean isForbidden() {
        // Matches the top activity's simple class name, so same-named classes in other packages
        // also block.
        return activityWhitelist
                .contains(ActivityStack.getCurrentActivity().getClass().getSimpleName())
                || DailyArenaRepository.getInstance().isInviteBlocked();
    }
}
