package com.nearme.play.common.event;

/**
 * Result of a follow request. type is "1" for a follow, "2" for an unfollow and "0" when the
 * request failed; uid is the user followed or unfollowed. success is the server's answer and may
 * be null, which counts as not successful. Subscribers read the type and the uid under several
 * names.
 */
public final class FollowUserEvent {

    private final String type;
    private final String uid;
    private final Boolean success;

    public FollowUserEvent(String type, String uid, Boolean success) {
        this.type = type;
        this.uid = uid;
        this.success = success;
    }

    public String getType() {
        return type;
    }

    public String getFollowType() {
        return type;
    }

    public String getFollowStatus() {
        return type;
    }

    public String getStatus() {
        return type;
    }

    public String getResult() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUserId() {
        return uid;
    }

    public boolean isSuccess() {
        return Boolean.TRUE.equals(success);
    }

    public boolean isFollow() {
        return isSuccess();
    }

    @Override
    public String toString() {
        return "FollowUserEvent{type='" + type + "', uid='" + uid + "', success=" + success + '}';
    }
}
