package app.core;

import com.nearme.play.common.model.data.entity.FriendUser;
import com.nearme.play.common.model.data.entity.UpdateUserFieldInfo;
import com.nearme.play.common.model.data.entity.User;

/**
 * Users, friends and followers each arrive through their own callback, wrapped in a ValueConsumer
 * of their entity type.
 */
public interface UserListCallback {
    void onUsersLoaded(ValueConsumer<User> users);

    void onFriendsLoaded(ValueConsumer<FriendUser> friends);

    void onFollowersLoaded(ValueConsumer<UpdateUserFieldInfo> followers);
}
