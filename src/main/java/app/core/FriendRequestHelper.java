package app.core;

import android.app.Activity;
import android.widget.Toast;

import com.nearme.play.app_common.R;
import com.nearme.play.module.im.FriendAddHelper;

/**
 * Friend-related cases of the chat screen: a pending friend application from the chat partner,
 * and messages the server refused with an error type (1 to 5). A refused message is not sent
 * again; the user is told it was not sent.
 */
public final class FriendRequestHelper {

    private FriendRequestHelper() {
    }

    /**
     * The chat partner applied to be friends: the add-friend bar is shown, so the user can answer
     * with the add button.
     */
    public static void handleFriendRequest(Activity activity, FriendInfo friend, FriendManager friendService, FriendAddHelper helper) {
        if (helper != null && friend != null && friend.status == 0) {
            helper.setFriendVisible(false);
        }
    }

    public static void handleFailure1(Activity activity, ImChatMessage message) {
        showNotSent(activity);
    }

    public static void handleFailure2(Activity activity, ImChatMessage message) {
        showNotSent(activity);
    }

    public static void handleFailure3(Activity activity, ImChatMessage message) {
        showNotSent(activity);
    }

    public static void handleFailure4(Activity activity, ImChatMessage message) {
        showNotSent(activity);
    }

    public static void handleFailure5(Activity activity, ImChatMessage message) {
        showNotSent(activity);
    }

    private static void showNotSent(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            Toast.makeText(activity, R.string.im_send_fail_tips, Toast.LENGTH_SHORT).show();
        }
    }
}
