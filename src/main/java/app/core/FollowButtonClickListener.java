package app.core;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.nearme.play.card.impl.R;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.log.QGLog;

import java.util.List;

/**
 * Action button of a fans row (view type 2). A fan not followed back (status "1") is followed;
 * a mutual follow (status "3") is unfollowed. On success the row's status and button change and
 * the other tabs are told through FriendEventBus. The row is read from the list at click time;
 * the description view is not changed.
 */
public class FollowButtonClickListener implements View.OnClickListener, FollowUserController.FollowCallback {

    private static final String TAG = "cgp-FollowButtonClick";

    private final Button button;
    private final List<FansTagInfo> users;
    private final int position;
    private final Context context;
    private FansTagInfo pending;
    private String pendingStatus;

    public FollowButtonClickListener(TextView descView, Button button, List<FansTagInfo> users, int position, Context context) {
        this.button = button;
        this.users = users;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (users == null || position < 0 || position >= users.size() || FriendShipUtils.isFastClick()) {
            return;
        }
        User user = ServiceLocator.get(UserService.class).getCurrentUser();
        if (user == null) {
            return;
        }
        pending = users.get(position);
        boolean follow = !"3".equals(pending.getFollowStatus());
        pendingStatus = follow ? "3" : "1";
        QGLog.info(TAG, "follow=" + follow + " " + pending);
        new FollowUserController(this).followUser(user.getUid(), pending.getUid(), follow ? "1" : "2");
    }

    @Override
    public void onFollowStateChanged(boolean isFollowed) {
        if (pending == null) {
            return;
        }
        pending.setFollowStatus(pendingStatus);
        FriendShipUtils.setFriendButtonStyle(button, pendingStatus, context);
        FriendEventBus.getInstance().notifyRelationChanged(pending);
    }

    @Override
    public void onFollowResult(boolean success) {
        if (!success) {
            ContextSettingsUtils.setIntValue(R.string.follow_fail);
        }
    }
}
