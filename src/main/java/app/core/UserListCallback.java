package app.core;

import com.nearme.play.common.model.data.entity.UpdateUserFieldInfo;
import com.nearme.play.common.model.data.entity.User;

/**
 * User profile news from the lobby: changes to the signed-in user's profile, results of saving
 * profile fields, and users looked up; each kind reaches the callbacks added for it.
 */
public interface UserListCallback {
    void addUserInfoUpdateCallback(ValueConsumer<User> callback);

    void addUserInfoSaveCallback(ValueConsumer<UpdateUserFieldInfo> callback);

    void addUserInfoQueryCallback(ValueConsumer<User> callback);
}
