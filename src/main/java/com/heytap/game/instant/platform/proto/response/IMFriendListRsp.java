/*
 * Holds one page of friend infos together with a primitive end flag. A reply that lacks tag 2
 * therefore decodes as false and reads as "not the last page". The list is null, not empty, when a
 * page carries no friends.
 */
package com.heytap.game.instant.platform.proto.response;

import com.heytap.game.instant.platform.proto.common.IMFriendInfo;

import java.util.List;

import io.protostuff.Tag;

/**
 * One page of the friend list (message 11117); end marks the last page.
 */
public class IMFriendListRsp {
    @Tag(1)
    private List<IMFriendInfo> friendInfos;
    @Tag(2)
    private boolean end;

    public List<IMFriendInfo> getFriendInfos() {
        return friendInfos;
    }

    public void setFriendInfos(List<IMFriendInfo> friendInfos) {
        this.friendInfos = friendInfos;
    }

    public boolean getEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    @Override
    public String toString() {
        return "IMFriendListRsp{friendInfos=" + friendInfos + ", end=" + end + '}';
    }
}
