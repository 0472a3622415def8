/*
 * Mutable view model for a player profile header. Public fields hold identity, follow state and
 * counts, and two nested listener interfaces carry follow results and follow statistics.
 */
package app.core;

import com.heytap.intl.instant.game.proto.follow.FollowStatisticRsp;
import com.nearme.play.instant.sdk.module.json.JsonInstantGame;

import java.util.List;

public class PlayerHeadInfo {

    public String id;
    public String avatarUrl;
    public String name;
    public String zodiac;
    public String location;

    public String signature;
    public String bio;

    public boolean followed;
    public boolean following;

    public boolean isSelf;
    /**
     * Counts are held as strings rather than numbers.
     */
    public String followingCount;
    public String followerCount;

    public StatisticsListener statisticsListener;
    public FollowListener followListener;

    /**
     * Copies only the identity fields. Signature and bio become empty strings, the follow and self
     * flags stay false, and counts and listeners stay null. A null player yields null.
     */
    public static PlayerHeadInfo fromPlayer(JsonInstantGame.JsonInstantGamePlayer player) {
        if (player == null) return null;
        PlayerHeadInfo info = new PlayerHeadInfo();
        info.id = player.id;
        info.avatarUrl = player.avatarUrl;
        info.name = player.name;
        info.zodiac = player.zodiac;
        info.location = player.location;
        info.signature = "";
        info.bio = "";
        return info;
    }

    public interface FollowListener {
        void onSuccess();
        void onError(String error);
    }

    public interface StatisticsListener {
        void onStatistics(List<FollowStatisticRsp> statistics);
    }
}
