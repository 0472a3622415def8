/*
 * Pairs a boxed Integer count with the ids of the friends that have unread messages. The count is
 * null rather than 0 when absent, so unboxing it into an int without a check throws. The friendIds
 * list is likewise null when the reply lists no ids.
 */
package com.heytap.game.instant.platform.proto.response;

import io.protostuff.Tag;
import java.util.List;

/**
 * Friends with unread messages and the number of unread messages (code 11106).
 */
public class UnReadFriendRsp {
    @Tag(1)
    private Integer unReadCount;

    @Tag(2)
    private List<String> friendIds;

    public Integer getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(Integer unReadCount) {
        this.unReadCount = unReadCount;
    }

    public List<String> getFriendIds() {
        return friendIds;
    }

    public void setFriendIds(List<String> friendIds) {
        this.friendIds = friendIds;
    }

    @Override
    public String toString() {
        return "UnReadFriendRsp{" +
                "unReadCount=" + unReadCount +
                ", friendIds=" + friendIds +
                '}';
    }
}
