/*
 * Answers a QueryUserFriendImTagReq with an int role and two IMTagInfo lists carried under tags 2
 * and 3. role is primitive and decodes as 0 when absent, so a role of 0 cannot be told apart from
 * one that was never sent.
 */
package com.heytap.game.instant.platform.proto.response;

import com.heytap.game.instant.platform.proto.common.IMTagInfo;
import io.protostuff.Tag;
import java.util.List;

/**
 * A user's chat tags, the tags the asking friend gave, and the friend's role.
 */
public class QueryUserFriendImTagRsp {
    @Tag(1)
    private int role;

    /**
     * Both tag lists are null, not empty, when the reply has no entries, so readers must
     * null-check them before iterating.
     */
    @Tag(2)
    private List<IMTagInfo> allFriendImTags;

    @Tag(3)
    private List<IMTagInfo> currentFriendImTags;

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public List<IMTagInfo> getAllFriendImTags() {
        return allFriendImTags;
    }

    public void setAllFriendImTags(List<IMTagInfo> allFriendImTags) {
        this.allFriendImTags = allFriendImTags;
    }

    public List<IMTagInfo> getCurrentFriendImTags() {
        return currentFriendImTags;
    }

    public void setCurrentFriendImTags(List<IMTagInfo> currentFriendImTags) {
        this.currentFriendImTags = currentFriendImTags;
    }

    @Override
    public String toString() {
        return "QueryUserFriendImTagRsp{" +
                "role=" + role +
                ", allFriendImTags=" + allFriendImTags +
                ", currentFriendImTags=" + currentFriendImTags +
                '}';
    }
}
