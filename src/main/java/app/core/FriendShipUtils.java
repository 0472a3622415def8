/*
 * Static helpers for the follow and friend UI. They report exposure statistics for one entry or
 * for a range of a list, debounce clicks within one second, and style follow and invite buttons by
 * a status string. The last-click time is static, so one debounce is shared by every caller.
 */
package app.core;

import android.content.Context;
import android.widget.Button;

import androidx.core.widget.TextViewCompat;

import com.heytap.quickgame.common.util.StatReporter;
import com.nearme.play.log.QGLog;

import java.util.List;

public class FriendShipUtils {

    private static String logTag = "cgp-FriendShipUtils";
    /**
     * Starts at 0, so the first isFastClick call is never fast.
     */
    private static long lastClickTime;

    /**
     * 上报关注组件曝光统计
     */
    public static void reportFriend(FansTagInfo friend, boolean isFollow) {
        if (friend != null) {
            StatReporter.reportFollowExpose(friend.getViewType(), isFollow, friend.getUid(), friend.getDeliveryId(), friend.getSrcKey());
        }
    }

    /**
     * 上报关注组件曝光统计
     */
    public static void reportFriendRange(List<FansTagInfo> friends, boolean isFollow, int startPos, int endPos) {
        // The range is inclusive and is rejected when reversed, when start is negative or when
        // endPos is 0 or less, so 0..0 reports nothing. Indexes at or past the list size are
        // skipped. For example, 2..5 on a list of size 4 reports indexes 2 and 3.
        if (startPos > endPos || endPos <= 0 || startPos < 0) {
            return;
        } else {
            int listSize = friends.size();
            while (startPos <= endPos) {
                if (startPos < listSize)
                    StatReporter.reportFollowExpose(friends.get(startPos).getViewType(), isFollow, friends.get(startPos).getUid(), friends.get(startPos).getDeliveryId(),
                            friends.get(startPos).getSrcKey());
                startPos++;
            }
        }

    }

    public static boolean isFastClick() {
        long currentTimeMillis = System.currentTimeMillis();
        // The timestamp is updated on every call, even a fast one, so taps 800 ms apart keep
        // counting as fast.
        boolean result = currentTimeMillis - lastClickTime < 1000;
        lastClickTime = currentTimeMillis;
        return result;
    }

    public static void setFriendButtonStyle(Button button, String status, final Context context) {
        // Status "3" shows the follow text and "1" the invite text. Any other status leaves the
        // text and style unchanged, though auto-size is still applied.
        if ("3".equals(status)) {
            QGLog.info(logTag, context.getText(R.string.follow_text).toString());
            button.setText(context.getText(R.string.follow_text));
            button.setTextAppearance(context, R.style.follow_common_button_style);
        } else if ("1".equals(status)) {
            QGLog.info(logTag, context.getText(R.string.invite_text).toString());
            button.setText(context.getText(R.string.invite_text));
            button.setTextAppearance(context, R.style.follow_btn_follow_item);
        }

        // Auto-sizes the text between 10 and 14 in steps of 1; the last argument 1 is
        // TypedValue.COMPLEX_UNIT_DIP.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(button, 10, 14, 1, 1);

    }

    public static void setInviteButtonStyle(Button button, String status, final Context context) {
        // The common style is applied for every status. Only "3" (unfollow) and "2" (re-invite)
        // change the text.
        button.setTextAppearance(context, R.style.follow_common_button_style);
        if ("3".equals(status)) {
            button.setText(context.getText(R.string.unfollow_text));
        } else if ("2".equals(status)) {
            button.setText(context.getText(R.string.re_invite_text));
        }

        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(button, 10, 14, 1, 1);
    }
}
