/*
 * Holds one user's follow counts. Lombok's all-args constructor takes them in field order, so new
 * FollowStatisticRsp("u1", 3, 5, 2) means 3 followed, 5 followers and 2 mutual; each count
 * defaults to 0.
 */
package com.heytap.intl.instant.game.proto.follow;

import io.protostuff.Tag;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class FollowStatisticRsp {
    /**
     * 用户id
     */
    @Tag(1)
    private String uid;
    /**
     * 关注的人数
     */
    @Tag(2)
    private int followingCount;
    /**
     * 被关注的人数
     */
    @Tag(3)
    private int followerCount;
    /**
     * 互相关注人数
     */
    @Tag(4)
    private int followEachOtherCount;
}
