/*
 * A page element of type RANK holding a rank's id, name, icon and the games shown for it. It is
 * filled through setters.
 */
package app.core;

import com.nearme.play.common.model.data.enumerate.GamePageElementType;

import java.util.List;

/**
 * A ranked game list on a game-list page.
 */
public class RankElement extends PageElement {
    private List<GameInfo> games;
    /**
     * A Boolean rather than a boolean, so it stays null until set and callers unboxing it must
     * allow for that.
     */
    private Boolean haveMore;
    private long rankId;
    /**
     * Set apart from games; nothing here keeps it equal to the list size.
     */
    private int resourceCount;
    private String rankName;
    private String iconUrl;

    public RankElement() {
        super(GamePageElementType.RANK);
    }

    public List<GameInfo> getGames() {
        return games;
    }

    public void setGames(List<GameInfo> games) {
        this.games = games;
    }

    public Boolean getHaveMore() {
        return haveMore;
    }

    public void setHaveMore(Boolean haveMore) {
        this.haveMore = haveMore;
    }

    public long getRankId() {
        return rankId;
    }

    public void setRankId(long rankId) {
        this.rankId = rankId;
    }

    public int getResourceCount() {
        return resourceCount;
    }

    public void setResourceCount(int resourceCount) {
        this.resourceCount = resourceCount;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
