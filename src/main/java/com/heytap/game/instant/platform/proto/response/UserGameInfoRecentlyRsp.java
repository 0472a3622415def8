/*
 * Carries a uid under tag 1 and a list of RecentGame entries under tag 2; tag 1 is the same tag
 * number that UserGameInfoRecentlyReq uses for its uid. recentGames is null, not empty, when the
 * reply has no entries.
 */
package com.heytap.game.instant.platform.proto.response;

import com.heytap.game.instant.platform.proto.common.RecentGame;
import io.protostuff.Tag;
import java.util.List;

/**
 * The games a user played lately, with the battle counts (code 11057).
 */
public class UserGameInfoRecentlyRsp {
    @Tag(1)
    private String uid;

    @Tag(2)
    private List<RecentGame> recentGames;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<RecentGame> getRecentGames() {
        return recentGames;
    }

    public void setRecentGames(List<RecentGame> recentGames) {
        this.recentGames = recentGames;
    }

    @Override
    public String toString() {
        return "UserGameInfoRecentlyRsp{" +
                "uid=" + uid +
                ", recentGames=" + recentGames +
                '}';
    }
}
