/*
 * Keeps three callback lists that handlers add to, and fills them from lobby responses once
 * receive has subscribed to the two message codes, so receive must run before the responses
 * arrive. Each profile response is turned into a User and handed to the update callbacks when it
 * is the signed-in user's, then to every query callback. Copy-on-write lists let a callback be
 * added while a dispatch loop runs without disturbing that loop.
 */
package app.core;

import com.heytap.game.instant.platform.proto.MsgIdDef;
import com.heytap.game.instant.platform.proto.response.QueryUserInfoRsp;
import com.nearme.play.common.model.data.entity.UpdateUserFieldInfo;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.util.ConstellationDateUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes the user profiles the lobby sends (code Msg_C2S_UserInfoRspID) to the query callbacks,
 * and to the update callbacks when the profile is the signed-in user's; results of saving profile
 * fields (code Msg_C2S_UpdateUserInfoRspID) go to the save callbacks.
 */
public class UserListModule implements UserListCallback, EventReceiver {
    /**
     * Told only about the signed-in user's own profile.
     */
    private final List<ValueConsumer<User>> updateCallbacks = new CopyOnWriteArrayList<>();
    private final List<ValueConsumer<UpdateUserFieldInfo>> saveCallbacks = new CopyOnWriteArrayList<>();
    private final List<ValueConsumer<User>> queryCallbacks = new CopyOnWriteArrayList<>();

    @Override
    public void addUserInfoUpdateCallback(ValueConsumer<User> callback) {
        updateCallbacks.add(callback);
    }

    @Override
    public void addUserInfoSaveCallback(ValueConsumer<UpdateUserFieldInfo> callback) {
        saveCallbacks.add(callback);
    }

    @Override
    public void addUserInfoQueryCallback(ValueConsumer<User> callback) {
        queryCallbacks.add(callback);
    }

    @Override
    public void receive(Event event) {
        // The event's content is not read; receiving any event sets up both subscriptions.
        NetClient.subscribeProtostuff(MsgIdDef.Msg_C2S_UserInfoRspID, QueryUserInfoRsp.class, this::onUserInfo);
        NetClient.subscribeProtostuff(MsgIdDef.Msg_C2S_UpdateUserInfoRspID, UpdateUserFieldInfo.class, info -> {
            for (ValueConsumer<UpdateUserFieldInfo> callback : saveCallbacks) {
                CallbackDispatcher.dispatch(callback, info);
            }
        });
    }

    private void onUserInfo(QueryUserInfoRsp rsp) {
        User user = toUser(rsp);
        // With nobody signed in the current user is null, and only the query callbacks run.
        User current = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
        // Ids are compared with equals, so a response without an id never reaches the update
        // callbacks.
        if (current != null && user.getId() != null && user.getId().equals(current.getId())) {
            for (ValueConsumer<User> callback : updateCallbacks) {
                CallbackDispatcher.dispatch(callback, user);
            }
        }
        // Query callbacks get every profile, after the update callbacks, so the user's own profile
        // reaches both lists.
        for (ValueConsumer<User> callback : queryCallbacks) {
            CallbackDispatcher.dispatch(callback, user);
        }
    }

    private static User toUser(QueryUserInfoRsp rsp) {
        User user = new User();
        user.setId(rsp.getUid());
        user.setNickName(rsp.getNickName());
        user.setAvatarUrl(rsp.getAvatar());
        user.setSex(rsp.getSex());
        user.setAge(rsp.getAge());
        user.setLocation(rsp.getLocation());
        user.setBirthday(ConstellationDateUtils.parseTimestamp(rsp.getBirthday()));
        user.setZodiac(rsp.getConstellation());
        user.setSignature(rsp.getSign());
        // The oid is only set when the response has one; otherwise the new User keeps its default.
        if (rsp.getOid() != null) {
            user.setOid(rsp.getOid());
        }
        return user;
    }
}
