/*
 * Drives the add-friend bar at the top of a chat with one peer, whose uid comes from the session
 * held by ImBaseHelper. bindView must run first: it subscribes to EventBus, attaches the
 * FriendManager listener, hides the bar, then asks MessageManager whether the peer is already a
 * friend and shows or hides the bar from the answer. Tapping the add button sends a request
 * through UserService, and its result comes back as a FollowUserEvent on the main thread.
 * Meanwhile the FriendsListener callbacks record pending requests in PrefHelper and pass incoming
 * requests to FriendRequestHelper, and unregister detaches that listener.
 */
package com.nearme.play.module.im;

import app.core.FriendInfo;
import app.core.StringValueItem;
import app.core.FriendsListener;
import app.core.FriendManager;
import app.core.FriendRequestHelper;
import app.core.ServiceLocatorHolder;
import app.core.UserService;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.common.util.concurrent.FutureCallback;
import com.nearme.common.util.ToastUtil;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.event.FollowUserEvent;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.module.message.MessageManager;
import com.nearme.play.uiwidget.QgButton;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天页中添加好友提示栏的帮助类
 */
public class FriendAddHelper extends ImBaseHelper implements View.OnClickListener {

    /**
     * Bar holding the add button; it starts hidden in bindView and is then toggled by
     * setFriendVisible and by a successful follow event.
     */
    private ViewGroup headContainer;
    private QgButton addButton;//添加好友
    private FriendManager friendService;
    /**
     * Callbacks from FriendManager, attached in bindView and removed in unregister; each one that
     * reads the peer uid returns early when the session has none, so a chat without a uid ignores
     * them.
     */
    FriendsListener friendListener = new FriendsListener() {

        @Override
        public void onSendAddFriendReqSuccess(StringValueItem info) {
            if (session.getFriendUid() == null) return;
            // Only a confirmed request aimed at this chat's peer is recorded in PrefHelper and
            // relabels the button; requests for other uids are ignored.
            if ((info != null) && session.getFriendUid().equals(info.uid)) {
                PrefHelper.addApplyFriendFoid(activity, session.getFriendUid());
                updateAddButtonText();
            }
        }

        @Override
        public void onApplyListCacheChanged(List<FriendInfo> list, long version) {
            if (session.getFriendUid() == null) return;
            // After the apply cache changes, the peer's entry is looked up in FriendManager, and
            // an entry with status 0 is handed to FriendRequestHelper together with this helper.
            FriendInfo friend = friendService.getFriendInfo(session.getFriendUid());

            if (friend != null && friend.status == 0) {
                FriendRequestHelper.handleFriendRequest(activity, friend, friendService, FriendAddHelper.this);
            }
        }

        @Override
        public void onApplyStatusChanged(boolean ok, int errorCode, FriendInfo friend, String message) {
            // Only failures are shown, as a toast with the message passed in; a success shows
            // nothing here.
            if (!ok) {
                ToastUtil.with(activity).show(message);
            }
        }

        @Override
        public void onFriendAdded(StringValueItem info) {
            if (session.getFriendUid() == null) return;
            // Once the peer has been added, the uid that onSendAddFriendReqSuccess recorded in
            // PrefHelper is removed again.
            if ((info != null) && session.getFriendUid().equals(info.uid)) {
                PrefHelper.removeApplyFriendFoid(activity, String.valueOf(session.getFriendUid()));
            }
        }

        @Override
        public void onFriendsCacheChanged(List<StringValueItem> friends, long updateTime) {
        }

        @Override
        public void onServerFriendListResp(List<StringValueItem> friends, long updateTime) {
        }

        @Override
        public void onApplyCountChanged(int oldCount, int newCount) {
        }

    };

    public FriendAddHelper(FragmentActivity activity, ImSessionInfo session) {
        super(activity, session);
        friendService = ServiceLocatorHolder.get(FriendManager.class);
    }

    private void loadFriendStatus() {
        MessageManager messageManager = new MessageManager();
        // The result is matched with contains, so any response text that includes the peer uid
        // counts as already a friend; e.g. uid "u7" against "u7,u9" hides the bar and drops the
        // cached invitation. A null result leaves the bar hidden, as bindView set it.
        messageManager.requestFindFriends(session.getFriendUid(), new FutureCallback<String>() {
            @Override
            public void onSuccess(String ret) {
                if (ret != null) {
                    if (ret.contains(session.getFriendUid())) {
                        setFriendVisible(true);
							BattleGameApi.removeCachedInvitation(session.getFriendUid());
                    } else {
                        setFriendVisible(false);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A failed lookup is treated like being friends, so the bar stays hidden.
                setFriendVisible(true);
            }
        });

    }

    private void updateAddButtonText() {
        addButton.setText(activity.getResources().getString(R.string.im_oversea_add_friend_btn_txt));
    }

    public void register() {
        EventBusUtil.unregister(this);
    }

    public void bindView(View view) {
        EventBusUtil.registerSafely(this);

        headContainer = view.findViewById(R.id.friend_info_head_container);
        headContainer.setVisibility(View.GONE);
        addButton = view.findViewById(R.id.btn_add_friend);
        headContainer.setOnClickListener(this);
        addButton.setOnClickListener(this);
        friendService.addListener(friendListener);

        // Called last, so the asynchronous answer finds headContainer already assigned.
        loadFriendStatus();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add_friend) {
            // The request goes from the logged-in user's uid to the peer uid with the literal "1";
            // its outcome arrives later through onFollowUser, not as a return value.
            ServiceLocatorHolder.get(UserService.class).addFriend(ServiceLocatorHolder.get(UserService.class).getLoginInfo().getUid(), session.getFriendUid(), "1");
            ImStatUtil.reportFollowClick(session.getFriendUid());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowUser(FollowUserEvent followUserEvent) {
        if (followUserEvent != null) {
            // Result "1" with success confirms and hides the bar, and result "0" with failure
            // shows the failure tip; any other pairing is ignored.
            if ("1".equals(followUserEvent.getResult()) && followUserEvent.isSuccess()) {// 好友申请成功
                BattleGameApi.removeCachedInvitation(session.getFriendUid());
                ToastUtil.with(App.getApp()).show(App.getApp().getResources().getString(R.string.follow_successfully), Toast.LENGTH_SHORT);
                headContainer.setVisibility(View.GONE);
            } else if ("0".equals(followUserEvent.getResult()) && !followUserEvent.isSuccess()) {
                ToastUtil.with(App.getApp()).show(App.getApp().getResources().getString(R.string.im_send_apply_fail_tips), Toast.LENGTH_SHORT);
            }
        }
    }

    public void unregister() {
        if (friendService != null) {
            friendService.removeListener(friendListener);
        }
    }

    /**
     * The argument says whether the peer is already a friend: true hides the bar, while false
     * shows it and reports an exposure on every call.
     */
    public void setFriendVisible(boolean visible) {
        if (!visible) {
            headContainer.setVisibility(View.VISIBLE);
            ImStatUtil.reportFollowExposure(session.getFriendUid());
        } else {
            headContainer.setVisibility(View.GONE);
        }
    }
}
