/*
 * Copies the uid, nickname, sex and avatar out of one FollowBlacklistRsp at construction and
 * exposes them through getters only, so later changes to the response do not reach the row.
 */
package com.heytap.quickgame.module.user.blacklist;

import com.heytap.intl.instant.game.proto.follow.FollowBlacklistRsp;

public class BlackListItem {
    private String uid;
    private String nickname;
    private String sex;
    private String avatar;

    BlackListItem(FollowBlacklistRsp rsp) {
        uid = rsp.getUid();
        nickname = rsp.getNickName();
        sex = rsp.getSex();
        avatar = rsp.getAvatar();
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getUid() {
        return uid;
    }
}
