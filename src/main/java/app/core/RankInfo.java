/*
 * Holds one rank list for a game page and registers itself with PageElement as type RANK. games
 * may be null, which GamePageRepository checks before iterating. Several fields have only setters,
 * and toString omits updateTime.
 */
package app.core;

import com.nearme.play.common.model.data.enumerate.GamePageElementType;

import java.util.List;

public class RankInfo extends PageElement {
    private int rankId;
    private long updateTime;
    private List<GameInfo> games;

    private long resourceCount;
    private boolean haveMore;
    private String rankIconUrl;
    private String rankName;

    public RankInfo() {
        super(GamePageElementType.RANK);
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * The list is returned as stored, so callers see and change the same instance.
     */
    public List<GameInfo> getGames() {
        return games;
    }

    public String getRankName() {
        return rankName;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setGames(List<GameInfo> games) {
        this.games = games;
    }

    public void setHaveMore(boolean haveMore) {
        this.haveMore = haveMore;
    }

    public void setRankIconUrl(String rankIconUrl) {
        this.rankIconUrl = rankIconUrl;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setResourceCount(long resourceCount) {
        this.resourceCount = resourceCount;
    }

    @Override
    public String toString() {
        return "RankInfo{" +
                "rankId=" + rankId +
                ", games=" + games +
                ", rankIconUrl='" + rankIconUrl + '\'' +
                ", rankName='" + rankName + '\'' +
                ", resourceCount=" + resourceCount +
                ", haveMore=" + haveMore +
                '}';
    }
}
